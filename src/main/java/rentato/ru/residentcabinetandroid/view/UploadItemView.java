package rentato.ru.residentcabinetandroid.view;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.f_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile;

import java.util.List;

import callbacks.UploadItemCallback;
import callbacks.UploadItemRunnable;

import lazy.LazyValue;

import collections.ListUtils;

/**
 * Controls one attachment row. state is 0 while uploading, 1 once uploaded and 2 on error; only
 * this class sets it.
 */
public final class UploadItemView {

    public final LazyValue accentBackgroundView;

    public final UploadItemCallback callback;

    public final LazyValue fileNameView;

    public final View itemView;

    public final LazyValue mimeTypeView;

    public final LazyValue progressBarView;

    public final LazyValue removeItemView;

    public final LazyValue reloadView;

    public final LazyValue baseBackgroundView;

    public int state;

    public final UploadAttachmentModel uploadModel;

    /**
     * Views are looked up lazily from itemView. The row starts in the uploading state and sets up
     * its click handlers once, here.
     */
    public UploadItemView(final View itemView, UploadAttachmentModel uploadModel, UploadItemCallback callback) {
        kotlin.coroutines.a_2.g("uploadModel", uploadModel);
        kotlin.coroutines.a_2.g("callback", callback);
        this.itemView = itemView;
        this.uploadModel = uploadModel;
        this.callback = callback;
        this.accentBackgroundView = kotlin.a_2.c(new UploadItemView$accentBackgroundView$2(this));
        this.reloadView = kotlin.a_2.c(new UploadItemView$reloadView$2(this));
        this.baseBackgroundView = kotlin.a_2.c(new UploadItemView$baseBackgroundView$2(this));
        this.mimeTypeView = kotlin.a_2.c(new UploadItemView$mimeTypeView$2(this));
        this.progressBarView = kotlin.a_2.c(new UploadItemView$progressBarView$2(this));
        this.removeItemView = kotlin.a_2.c(new UploadItemView$removeItemView$2(this));
        this.fileNameView = kotlin.a_2.c(new UploadItemView$fileNameView$2(this));
        // Set before showUploading, which does not change state itself.
        this.state = 0;
        ImageView removeItemView = getRemoveItemView();
        kotlin.coroutines.a_2.f("<get-removeItemView>(...)", removeItemView);
        ExtenstionsKt.setOnSingleClick(removeItemView, new UploadItemView$1(this));
        getFileNameView().setText(uploadModel.getName());
        View accentBackgroundView = getAccentBackgroundView();
        kotlin.coroutines.a_2.f("<get-accentBackgroundView>(...)", accentBackgroundView);
        ExtenstionsKt.setOnSingleClick(accentBackgroundView, new UploadItemView$2(this));
        showUploading();
    }

    /**
     * Restores the uploading look without touching state, so a caller retrying after an error must
     * set state itself.
     */
    public final void showUploading() {
        View baseBackgroundView = getBaseBackgroundView();
        kotlin.coroutines.a_2.f("<get-baseBackgroundView>(...)", baseBackgroundView);
        ExtenstionsKt.show(baseBackgroundView);
        getProgressBarView().animate().alpha(1.0f).withStartAction(new UploadItemRunnable(this, 0));
        View accentBackgroundView = getAccentBackgroundView();
        kotlin.coroutines.a_2.f("<get-accentBackgroundView>(...)", accentBackgroundView);
        ExtenstionsKt.hide(accentBackgroundView);
        ExtenstionsKt.hide(getMimeTypeView());
        View reloadView = getReloadView();
        kotlin.coroutines.a_2.f("<get-reloadView>(...)", reloadView);
        ExtenstionsKt.hide(reloadView);
        ImageView removeItemView = getRemoveItemView();
        kotlin.coroutines.a_2.f("<get-removeItemView>(...)", removeItemView);
        ExtenstionsKt.show(removeItemView);
        // Resets the name colour in case showError turned it red.
        getFileNameView().setTextColor(f_2.b(itemView.getContext(), R.color.colorPrimaryText));
    }

    /**
     * Picks an icon from the main MIME type and moves the row to state 1.
     */
    public final void showUploadedFile(UploadedFile uploadedFile) {
        kotlin.coroutines.a_2.g("uploadedFile", uploadedFile);
        this.state = 1;
        String contentType = uploadedFile.getContentType();
        // A null content type becomes an empty string, giving one empty part, which falls through
        // to the document icon. For example, "video/mp4" gives "video" and the video icon, while
        // "application/pdf" gives the document icon.
        List<String> parts = kotlin.text.b_2.e1(contentType == null ? "" : contentType, new String[]{"/"});
        String mainType = (String) ListUtils.first(parts);
        ImageView mimeTypeView = getMimeTypeView();
        int iconRes = R.drawable.ic_attach_img;
        if (!kotlin.coroutines.a_2.b(mainType, "image")) {
            iconRes = kotlin.coroutines.a_2.b(mainType, "video") ? R.drawable.ic_attach_mpg : R.drawable.ic_attach_doc;
        }
        mimeTypeView.setImageResource(iconRes);
        // The remaining view changes run in the end action, after this 50 ms fade.
        getProgressBarView().animate().alpha(1.0f).setDuration(50L).withEndAction(new UploadItemRunnable(this, 1));
        getFileNameView().setTextColor(f_2.b(itemView.getContext(), R.color.colorPrimaryText));
    }

    /**
     * Shows the error look; it does not hide the progress bar or mime icon, so whatever was
     * visible stays.
     */
    public final void showError() {
        this.state = 2;
        View accentBackgroundView = getAccentBackgroundView();
        kotlin.coroutines.a_2.f("<get-accentBackgroundView>(...)", accentBackgroundView);
        ExtenstionsKt.show(accentBackgroundView);
        View reloadView = getReloadView();
        kotlin.coroutines.a_2.f("<get-reloadView>(...)", reloadView);
        ExtenstionsKt.show(reloadView);
        getFileNameView().setTextColor(f_2.b(itemView.getContext(), R.color.errorColor));
    }

    /**
     * Each getter throws if the lazy lookup returned null.
     */
    private final View getAccentBackgroundView() {
        Object value = this.accentBackgroundView.getValue();
        kotlin.coroutines.a_2.f("<get-accentBackgroundView>(...)", value);
        return (View) value;
    }

    private final View getBaseBackgroundView() {
        Object value = this.baseBackgroundView.getValue();
        kotlin.coroutines.a_2.f("<get-baseBackgroundView>(...)", value);
        return (View) value;
    }

    public final TextView getFileNameView() {
        Object value = this.fileNameView.getValue();
        kotlin.coroutines.a_2.f("<get-fileNameView>(...)", value);
        return (TextView) value;
    }

    public final ImageView getMimeTypeView() {
        Object value = this.mimeTypeView.getValue();
        kotlin.coroutines.a_2.f("<get-mimeTypeView>(...)", value);
        return (ImageView) value;
    }

    public final ProgressBar getProgressBarView() {
        Object value = this.progressBarView.getValue();
        kotlin.coroutines.a_2.f("<get-progressBarView>(...)", value);
        return (ProgressBar) value;
    }

    private final View getReloadView() {
        Object value = this.reloadView.getValue();
        kotlin.coroutines.a_2.f("<get-reloadView>(...)", value);
        return (View) value;
    }

    private final ImageView getRemoveItemView() {
        Object value = this.removeItemView.getValue();
        kotlin.coroutines.a_2.f("<get-removeItemView>(...)", value);
        return (ImageView) value;
    }

    public final Uri getUri() {
        return this.uploadModel.getUri();
    }
}
