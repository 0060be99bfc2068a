/*
 * A Groupie list row, bound through view binding, that shows one document attachment and its
 * upload state. bind resets the backgrounds, shows or hides the file name and close button by
 * whether a title is set, wires delete, open and retry clicks to listener objects that receive
 * this item, then sets loader, retry, close and type icon by the UploadStatus ordinal. All fields
 * are final, so showing a new state means building a new item.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents;

import kotlin.jvm.functions.Function1;

import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile;
import rentato.ru.residentcabinetandroid.databinding.ItemOwnerUploadFileBinding;

public final class UploadOwnerFileItem extends BindableItem<ItemOwnerUploadFileBinding> {
    public final DocumentsEnum documentType;
    public final String title;
    public final UploadAttachmentModel attachment;
    public final Function1<Object, kotlin.Unit> onDeleteClick;
    public final Function1<Object, kotlin.Unit> onOpenClick;
    public final Function1<Object, kotlin.Unit> onRetryClick;
    public final UploadStatus status;
    public final UploadedFile uploadedFile;

    /**
     * Default-argument style constructor: mask bits 2, 4, 8, 16 and 32 replace title, attachment,
     * delete, open and retry callbacks with null, and uploadedFile is always null; e.g. mask 6
     * drops title and attachment.
     */
    public UploadOwnerFileItem(DocumentsEnum documentType, String title, UploadAttachmentModel attachment, Function1<Object, kotlin.Unit> onDeleteClick, Function1<Object, kotlin.Unit> onOpenClick, Function1<Object, kotlin.Unit> onRetryClick, UploadStatus status, int mask) {
        this(documentType, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : attachment, (mask & 8) != 0 ? null : onDeleteClick,
                (mask & 16) != 0 ? null : onOpenClick, (mask & 32) != 0 ? null : onRetryClick, status, null);
    }

    public UploadOwnerFileItem(DocumentsEnum documentType, String title, UploadAttachmentModel attachment, Function1<Object, kotlin.Unit> onDeleteClick, Function1<Object, kotlin.Unit> onOpenClick, Function1<Object, kotlin.Unit> onRetryClick, UploadStatus status, UploadedFile uploadedFile) {
        this.documentType = documentType;
        this.title = title;
        this.attachment = attachment;
        this.onDeleteClick = onDeleteClick;
        this.onOpenClick = onOpenClick;
        this.onRetryClick = onRetryClick;
        this.status = status;
        this.uploadedFile = uploadedFile;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_owner_upload_file;
    }

    @Override
    protected final ItemOwnerUploadFileBinding initializeViewBinding(View view) {
        ItemOwnerUploadFileBinding bind = ItemOwnerUploadFileBinding.bind(view);
        return bind;
    }

    @Override
    public final void bind(ItemOwnerUploadFileBinding viewBinding, int position) {
        ItemOwnerUploadFileBinding vb = viewBinding;
        View layoutView = vb.layoutView;
        // Backgrounds are reset first because a recycled view may still carry the error
        // backgrounds set for ordinal 0.
        layoutView.setBackgroundResource(R.drawable.bg_withs_shadow_no_color);
        TextView textView = vb.nameFileView;
        textView.setBackgroundResource(R.drawable.bg_white_rounded_bottom);
        ImageView closeView = vb.closeView;
        String str = this.title;
        TextView textView2;
        // With a title the name and close button are shown; with none both are hidden.
        if (str != null) {
            ExtenstionsKt.show(textView);
            textView.setText(str);
            ExtenstionsKt.show(closeView);
            textView2 = textView;
        } else {
            textView2 = null;
        }
        if (textView2 == null) {
            ExtenstionsKt.hide(closeView);
            ExtenstionsKt.hide(textView);
        }
        // The close listener is attached even when the button is hidden, so it is ready if a later
        // bind shows it.
        ExtenstionsKt.setOnClick(closeView, new DeleteClickListener(this));
        // The open click works only when there is no attachment; otherwise the listener is cleared
        // so a recycled view drops one set by an earlier bind.
        if (this.attachment == null) {
            ExtenstionsKt.setOnClick(layoutView, new OpenClickListener(this));
        } else {
            layoutView.setOnClickListener(null);
        }
        ImageView reloadView = vb.reloadView;
        ExtenstionsKt.setOnClick(reloadView, new RetryClickListener(this));
        // The branch is chosen by enum position, so reordering UploadStatus constants changes
        // which layout state each status gets.
        int statusIndex = this.status.ordinal();
        ProgressBar progressBar = vb.loaderView;
        ImageView iconView = vb.iconView;
        switch (statusIndex) {
            // Ordinal 1 shows the loader and close button with normal backgrounds and hides the
            // type icon.
            case 1:
                ExtenstionsKt.show(progressBar);
                ExtenstionsKt.show(closeView);
                ExtenstionsKt.hide(iconView);
                layoutView.setBackgroundResource(R.drawable.bg_withs_shadow_no_color);
                textView.setBackgroundResource(R.drawable.bg_white_rounded_bottom);
                break;
            case 2:
                {
                    ExtenstionsKt.hide(progressBar);
                    ExtenstionsKt.hide(reloadView);
                    ExtenstionsKt.show(closeView);
                    ExtenstionsKt.show(iconView);
                    UploadedFile file = this.uploadedFile;
                    String contentType;
                    // A missing file or content type becomes an empty string, whose first split
                    // part is also empty and so falls through to the document icon.
                    if (file == null || (contentType = file.getContentType()) == null) {
                        contentType = "";
                    }
                    // The icon is chosen by the top-level MIME type
                    String str2 = kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(contentType, new String[]{"/"}, false, 0));
                    // E.g. "image/png" gives "image" and the image icon, "video/mp4" the video
                    // icon, "application/pdf" the document icon.
                    iconView.setImageResource(kotlin.jvm.internal.Intrinsics.areEqual(str2, "image") ? R.drawable.ic_attach_img
                            : kotlin.jvm.internal.Intrinsics.areEqual(str2, "video") ? R.drawable.ic_attach_mpg : R.drawable.ic_attach_doc);
                    break;
                }
            // Ordinal 0 shows the retry button and switches both views to the error backgrounds.
            case 0:
                ExtenstionsKt.hide(progressBar);
                ExtenstionsKt.show(reloadView);
                ExtenstionsKt.hide(iconView);
                layoutView.setBackgroundResource(R.drawable.bg_withs_shadow_upload_error);
                textView.setBackgroundResource(R.drawable.bg_white_rounded_bottom_upload_error);
                break;
            // Ordinal 3 shows the upload icon and hides close and retry, leaving nothing to delete
            // or retry.
            case 3:
                ExtenstionsKt.hide(progressBar);
                ExtenstionsKt.hide(closeView);
                ExtenstionsKt.show(iconView);
                iconView.setImageResource(R.drawable.ic_file_upload);
                ExtenstionsKt.hide(reloadView);
                break;
            default:
                break;
        }
    }
}
