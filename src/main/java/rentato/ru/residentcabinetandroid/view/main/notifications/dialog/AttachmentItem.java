/*
 * Groupie item that shows one notification attachment with its file name and an icon picked from
 * the file extension. bind sets the name, maps the lower-cased extension to a drawable, and
 * attaches a safe click listener that gets the model, the binding and this item.
 * initializeViewBinding supplies the generated binding that Groupie passes back to bind.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.NotificationAttachmentModel;
import rentato.ru.residentcabinetandroid.databinding.ItemAttachModelBinding;

import java.util.Locale;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AttachmentItem extends BindableItem<ItemAttachModelBinding> {
    /**
     * Set once in the constructor and read on every bind; the model must not be null.
     */
    public final NotificationAttachmentModel attachment;

    public AttachmentItem(NotificationAttachmentModel notificationAttachmentModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationAttachmentModel, "model");
        this.attachment = notificationAttachmentModel;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_attach_model;
    }

    @Override
    public final void bind(ItemAttachModelBinding viewBinding, int position) {
        ItemAttachModelBinding itemAttachModelBinding = viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAttachModelBinding, "vb");
        NotificationAttachmentModel notificationAttachmentModel = this.attachment;
        String name = notificationAttachmentModel.getName();
        itemAttachModelBinding.fileNameView.setText(name);
        // Locale.ROOT gives the same lower-casing on every device locale, so "Photo.JPG" becomes
        // "photo.jpg" and matches the "jpg" case.
        String lowerCase = notificationAttachmentModel.getName().toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int iconRes;
        // Pick the icon by the part after the last dot of the file name
        switch (CollectionsKt.last(StringsKt.split(lowerCase, new String[]{"."}, false, 0))) {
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
            // Any extension not listed, including an empty one, gets the generic icon.
            default:
                iconRes = R.drawable.ic_attachments_other;
                break;
        }
        itemAttachModelBinding.mimeTypeView.setImageResource(iconRes);
        ConstraintLayout constraintLayout = itemAttachModelBinding.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        // The listener is set again on every bind, so a reused row opens the attachment it now
        // shows.
        ExtenstionsKt.setOnSafeClickListener(constraintLayout, new AttachmentItemClick(notificationAttachmentModel, itemAttachModelBinding, this));
    }

    @Override
    public final ItemAttachModelBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Binds the generated view binding to the already inflated item_attach_model view.
        ItemAttachModelBinding itemAttachModelBindingBind = ItemAttachModelBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemAttachModelBindingBind, "bind(view)");
        return itemAttachModelBindingBind;
    }
}
