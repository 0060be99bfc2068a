package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents;

import ae.l_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile;
import rentato.ru.residentcabinetandroid.databinding.ItemOwnerUploadFileBinding;

import rd.m_2;

/**
 * This is a list item for one owner document upload slot. Its look depends on status: ordinal 0 is
 * error, 1 is loading, 2 is uploaded, and 3 is the empty pick slot.
 */
public final class UploadOwnerFileItem extends lc.a_2 {
    public final DocumentsEnum documentType;
    public final String title;
    public final UploadAttachmentModel attachment;
    public final l_2 onDeleteClick;
    public final l_2 onOpenClick;
    public final l_2 onRetryClick;
    public final UploadStatus status;
    public final UploadedFile uploadedFile;

    /**
     * This is a default-arguments constructor. Bits 2, 4, 8, 16 and 32 of mask null out the title,
     * attachment and the three callbacks respectively. The uploaded file is always null here.
     */
    public UploadOwnerFileItem(DocumentsEnum documentType, String title, UploadAttachmentModel attachment, l_2 onDeleteClick, l_2 onOpenClick, l_2 onRetryClick, UploadStatus status, int mask) {
        this(documentType, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : attachment, (mask & 8) != 0 ? null : onDeleteClick,
                (mask & 16) != 0 ? null : onOpenClick, (mask & 32) != 0 ? null : onRetryClick, status, null);
    }

    public UploadOwnerFileItem(DocumentsEnum documentType, String title, UploadAttachmentModel attachment, l_2 onDeleteClick, l_2 onOpenClick, l_2 onRetryClick, UploadStatus status, UploadedFile uploadedFile) {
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
    public final int a() {
        return R.layout.item_owner_upload_file;
    }

    @Override
    public final s1.a_2 g(View view) {
        ItemOwnerUploadFileBinding bind = ItemOwnerUploadFileBinding.bind(view);
        return bind;
    }

    @Override
    public final void e(s1.a_2 viewBinding, int position) {
        ItemOwnerUploadFileBinding vb = (ItemOwnerUploadFileBinding) viewBinding;
        View layoutView = vb.layoutView;
        layoutView.setBackgroundResource(R.drawable.bg_withs_shadow_no_color);
        TextView textView = vb.nameFileView;
        textView.setBackgroundResource(R.drawable.bg_white_rounded_bottom);
        ImageView closeView = vb.close;
        String str = this.title;
        TextView textView2;
        // A missing title hides both the name and the close button. Later status branches may show
        // the close button again.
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
        ExtenstionsKt.setOnClick(closeView, new UploadOwnerFileItem$bind$1$3(this));
        // The whole card opens the picker only when no attachment is set yet.
        if (this.attachment == null) {
            ExtenstionsKt.setOnClick(layoutView, new UploadOwnerFileItem$bind$1$4(this));
        }
        ImageView reloadView = vb.reload;
        ExtenstionsKt.setOnClick(reloadView, new UploadOwnerFileItem$bind$1$5(this));
        int statusIndex = this.status.ordinal();
        ProgressBar progressBar = vb.loaderView;
        ImageView iconView = vb.iconView;
        // Each branch resets the views it depends on, because list items may be rebound with a
        // different status.
        switch (statusIndex) {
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
                    // With no file or no content type, the string is empty and falls through to
                    // the document icon.
                    if (file == null || (contentType = file.getContentType()) == null) {
                        contentType = "";
                    }
                    // The icon is chosen by the top-level MIME type
                    String str2 = (String) m_2.p0(kotlin.text.b_2.e1(contentType, new String[]{"/"}));
                    iconView.setImageResource(kotlin.coroutines.a_2.b(str2, "image") ? R.drawable.ic_attach_img
                            : kotlin.coroutines.a_2.b(str2, "video") ? R.drawable.ic_attach_mpg : R.drawable.ic_attach_doc);
                    break;
                }
            // The error state shows the retry button and the red-tinted backgrounds.
            case 0:
                ExtenstionsKt.hide(progressBar);
                ExtenstionsKt.show(reloadView);
                ExtenstionsKt.hide(iconView);
                layoutView.setBackgroundResource(R.drawable.bg_withs_shadow_upload_error);
                textView.setBackgroundResource(R.drawable.bg_white_rounded_bottom_upload_error);
                break;
            case 3:
                ExtenstionsKt.hide(progressBar);
                // The empty slot has nothing to delete, so the close button is hidden.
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
