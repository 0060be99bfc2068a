/*
 * Click handler for an attachment tile that opens the file in another app. It acts only when the
 * attachment has a content type. It builds the URL from the file link of the view holder's
 * attachment, not the constructor's attachment, and asks the system to view it with that MIME
 * type. If no activity accepts the typed intent, it retries with the bare URL.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import rentato.ru.residentcabinetandroid.data.models.notifications.model.NotificationAttachmentModel
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.databinding.ItemAttachModelBinding

class AttachmentItemClick(
    private val attachment: NotificationAttachmentModel,
    private val binding: ItemAttachModelBinding,
    private val viewHolder: AttachmentItem) :
    (View) -> Unit {
    override fun invoke(view: View) {
        attachment.contentType?.let {
           binding.root.context?.apply {
               val url = ServerRepository.getUrlForAttachmentsNotification(viewHolder.attachment.fileLink)
               try {
                   val intent = Intent(Intent.ACTION_VIEW).apply {
                       setDataAndType(Uri.parse(url), it)
                   }
                   this@apply.startActivity(intent)
               } catch (e: ActivityNotFoundException) {
                   // No app handles this content type: open by URL only
                   startActivity(
                       Intent(
                           Intent.ACTION_VIEW,
                           Uri.parse(url)
                       )
                   )
               }
           }

        }
    }
}
