package callbacks

import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.view.UploadItemView

/**
 * Screen that lists attachment rows (UploadItemView): a row's remove button drops its file, a tap
 * on a failed row uploads it again.
 */
interface UploadItemCallback {
    fun removeAttachment(item: UploadAttachmentModel)

    fun reload(itemView: UploadItemView)
}
