/*
 * Drives the look of one attachment row inside an existing item view through three phases:
 * uploading, uploaded and error. The constructor wires click actions to the remove button and the
 * accent background, sets the file name from the model and starts in the uploading phase;
 * showUploadedFile and showError are then called from outside as the upload resolves. Child views
 * are looked up lazily, and state records the last phase set: 0 at start, 1 after success, 2 after
 * an error.
 */
package rentato.ru.residentcabinetandroid.view;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile;

import java.util.List;

import callbacks.UploadItemCallback;
import callbacks.UploadItemRunnable;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

public final class UploadItemView {

    public final Lazy accentBackgroundView;

    public final UploadItemCallback callback;

    public final Lazy fileNameView;

    public final View itemView;

    public final Lazy mimeTypeView;

    public final Lazy progressBarView;

    public final Lazy removeItemView;

    public final Lazy reloadView;

    public final Lazy baseBackgroundView;

    /**
     * Numeric phase; showUploading does not change it, so calling that again leaves the previous
     * value in place until another show method runs.
     */
    public int state;

    public final UploadAttachmentModel uploadModel;

    public UploadItemView(final View itemView, UploadAttachmentModel uploadModel, UploadItemCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadModel, "uploadModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        this.itemView = itemView;
        this.uploadModel = uploadModel;
        this.callback = callback;
        // All seven Lazy fields must be assigned before any getter below runs, since each getter
        // calls getValue on its field and a still-null field would throw.
        this.accentBackgroundView = kotlin.LazyKt.lazy(new UploadItemViewAccentBackgroundView(this));
        this.reloadView = kotlin.LazyKt.lazy(new UploadItemViewReloadView(this));
        this.baseBackgroundView = kotlin.LazyKt.lazy(new UploadItemViewBaseBackgroundView(this));
        this.mimeTypeView = kotlin.LazyKt.lazy(new UploadItemViewMimeTypeView(this));
        this.progressBarView = kotlin.LazyKt.lazy(new UploadItemViewProgressBarView(this));
        this.removeItemView = kotlin.LazyKt.lazy(new UploadItemViewRemoveItemView(this));
        this.fileNameView = kotlin.LazyKt.lazy(new UploadItemViewFileNameView(this));
        this.state = 0;
        ImageView removeItemView = getRemoveItemView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeItemView, "<get-removeItemView>(...)");
        ExtenstionsKt.setOnSingleClick(removeItemView, new UploadItemViewAction1(this));
        getFileNameView().setText(uploadModel.getName());
        View accentBackgroundView = getAccentBackgroundView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accentBackgroundView, "<get-accentBackgroundView>(...)");
        ExtenstionsKt.setOnSingleClick(accentBackgroundView, new UploadItemViewAction2(this));
        // Ends construction in the uploading layout with state still at 0.
        showUploading();
    }

    /**
     * Shows the base background and remove button, hides the accent background, MIME icon and
     * reload view, and resets the name to the primary text color, undoing the views and color that
     * showError changes.
     */
    public final void showUploading() {
        View baseBackgroundView = getBaseBackgroundView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseBackgroundView, "<get-baseBackgroundView>(...)");
        ExtenstionsKt.show(baseBackgroundView);
        // Fades the progress bar to full opacity; UploadItemRunnable with argument 0 runs when the
        // animation starts.
        getProgressBarView().animate().alpha(1.0f).withStartAction(new UploadItemRunnable(this, 0));
        View accentBackgroundView = getAccentBackgroundView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accentBackgroundView, "<get-accentBackgroundView>(...)");
        ExtenstionsKt.hide(accentBackgroundView);
        ExtenstionsKt.hide(getMimeTypeView());
        View reloadView = getReloadView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reloadView, "<get-reloadView>(...)");
        ExtenstionsKt.hide(reloadView);
        ImageView removeItemView = getRemoveItemView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeItemView, "<get-removeItemView>(...)");
        ExtenstionsKt.show(removeItemView);
        getFileNameView().setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimaryText));
    }

    public final void showUploadedFile(UploadedFile uploadedFile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadedFile, "uploadedFile");
        this.state = 1;
        String contentType = uploadedFile.getContentType();
        // A null content type becomes an empty string, and splitting that on "/" still gives a
        // one-element list, so first never fails. Example: "image/png" splits into image and png,
        // giving the image icon.
        List<String> parts = kotlin.text.StringsKt.split(contentType == null ? "" : contentType, new String[]{"/"}, false, 0);
        String mainType = CollectionsKt.first(parts);
        ImageView mimeTypeView = getMimeTypeView();
        // Image icon by default, video icon when the main type is video, document icon for
        // anything else, including an empty type or one such as application/pdf.
        int iconRes = R.drawable.ic_attach_img;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mainType, "image")) {
            iconRes = kotlin.jvm.internal.Intrinsics.areEqual(mainType, "video") ? R.drawable.ic_attach_mpg : R.drawable.ic_attach_doc;
        }
        mimeTypeView.setImageResource(iconRes);
        // Runs a 50 ms alpha animation, then UploadItemRunnable with argument 1 runs when it ends.
        getProgressBarView().animate().alpha(1.0f).setDuration(50L).withEndAction(new UploadItemRunnable(this, 1));
        getFileNameView().setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimaryText));
    }

    /**
     * Marks the row failed: shows the accent background and reload view and turns the name to the
     * error color; the accent background is the view whose click action was set in the
     * constructor.
     */
    public final void showError() {
        this.state = 2;
        View accentBackgroundView = getAccentBackgroundView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accentBackgroundView, "<get-accentBackgroundView>(...)");
        ExtenstionsKt.show(accentBackgroundView);
        View reloadView = getReloadView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reloadView, "<get-reloadView>(...)");
        ExtenstionsKt.show(reloadView);
        getFileNameView().setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.errorColor));
    }

    /**
     * Each getter resolves its view on first access through the Lazy initializer and returns the
     * cached value afterwards; checkNotNullExpressionValue throws if the initializer produced
     * null.
     */
    private final View getAccentBackgroundView() {
        Object value = this.accentBackgroundView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-accentBackgroundView>(...)");
        return (View) value;
    }

    private final View getBaseBackgroundView() {
        Object value = this.baseBackgroundView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-baseBackgroundView>(...)");
        return (View) value;
    }

    public final TextView getFileNameView() {
        Object value = this.fileNameView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-fileNameView>(...)");
        return (TextView) value;
    }

    public final ImageView getMimeTypeView() {
        Object value = this.mimeTypeView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-mimeTypeView>(...)");
        return (ImageView) value;
    }

    public final ProgressBar getProgressBarView() {
        Object value = this.progressBarView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-progressBarView>(...)");
        return (ProgressBar) value;
    }

    private final View getReloadView() {
        Object value = this.reloadView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-reloadView>(...)");
        return (View) value;
    }

    private final ImageView getRemoveItemView() {
        Object value = this.removeItemView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-removeItemView>(...)");
        return (ImageView) value;
    }

    /**
     * Taken straight from the upload model, not from any UploadedFile passed to showUploadedFile.
     */
    public final Uri getUri() {
        return this.uploadModel.getUri();
    }
}
