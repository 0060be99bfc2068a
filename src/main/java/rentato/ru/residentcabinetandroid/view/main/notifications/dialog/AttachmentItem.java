package rentato.ru.residentcabinetandroid.view.main.notifications.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.NotificationAttachmentModel;
import rentato.ru.residentcabinetandroid.databinding.ItemAttachModelBinding;

import java.util.Locale;

import rd.m_2;

/**
 * List item for one notification attachment: the file name, an icon by file extension, and a click
 * action.
 */
public final class AttachmentItem extends lc.a_2 {
    public final NotificationAttachmentModel attachment;

    public AttachmentItem(NotificationAttachmentModel notificationAttachmentModel) {
        kotlin.coroutines.a_2.g("model", notificationAttachmentModel);
        this.attachment = notificationAttachmentModel;
    }

    @Override
    public final int a() {
        return R.layout.item_attach_model;
    }

    @Override
    public final void e(s1.a_2 viewBinding, int position) {
        ItemAttachModelBinding itemAttachModelBinding = (ItemAttachModelBinding) viewBinding;
        kotlin.coroutines.a_2.g("vb", itemAttachModelBinding);
        NotificationAttachmentModel notificationAttachmentModel = this.attachment;
        String name = notificationAttachmentModel.getName();
        itemAttachModelBinding.fileNameView.setText(name);
        // Lower-cased with Locale.ROOT so the extension match does not depend on the device
        // language.
        String lowerCase = notificationAttachmentModel.getName().toLowerCase(Locale.ROOT);
        kotlin.coroutines.a_2.f("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        int iconRes;
        // Pick the icon by the part after the last dot of the file name
        switch ((String) m_2.w0(kotlin.text.b_2.e1(lowerCase, new String[]{"."}))) {
            case "aac":
            case "mp3":
            case "ogg":
            case "wav":
            case "wma":
            case "aiff":
                iconRes = R.drawable.ic_attachments_sound;
                break;
            case "avi":
            case "mp4":
            case "mov":
            case "wmv":
                iconRes = R.drawable.ic_attachments_video;
                break;
            case "bmp":
            case "eps":
            case "gif":
            case "jpg":
            case "png":
            case "svg":
            case "tif":
            case "heif":
            case "jpeg":
                iconRes = R.drawable.ic_attachments_image;
                break;
            case "doc":
            case "docx":
                iconRes = R.drawable.ic_attachment_doc;
                break;
            case "pdf":
                iconRes = R.drawable.ic_attachment_pdf;
                break;
            case "ppt":
            case "pptx":
                iconRes = R.drawable.ic_attachments_ppt;
                break;
            case "rar":
            case "zip":
                iconRes = R.drawable.ic_attachments_archive;
                break;
            case "xls":
            case "xlsx":
                iconRes = R.drawable.ic_attachments_xls;
                break;
            case "pages":
                iconRes = R.drawable.ic_attachments_file;
                break;
            default:
                iconRes = R.drawable.ic_attachments_other;
                break;
        }
        itemAttachModelBinding.mimeTypeView.setImageResource(iconRes);
        ConstraintLayout constraintLayout = itemAttachModelBinding.root;
        kotlin.coroutines.a_2.f("root", constraintLayout);
        // Opens the attachment through a click listener bound to this model and binding.
        ExtenstionsKt.setOnSafeClickListener(constraintLayout, new AttachmentItem$bind$1$1$1(notificationAttachmentModel, itemAttachModelBinding, this));
    }

    @Override
    public final s1.a_2 g(View view) {
        kotlin.coroutines.a_2.g("view", view);
        ItemAttachModelBinding itemAttachModelBindingBind = ItemAttachModelBinding.bind(view);
        kotlin.coroutines.a_2.f("bind(view)", itemAttachModelBindingBind);
        return itemAttachModelBindingBind;
    }
}
