/*
 * Opens a ticket attachment from its server URL, built from the attachment uid, with a view intent
 * typed by the attachment's content type.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository

class OpenAttachmentClickAction(private val holder: AttachmentsViewHolder, private val attachment: AttachmentModel) : (View) -> Unit {
    override fun invoke(v: View) {
        val context = holder.itemView.context
        // The same URL serves both the typed intent and the untyped fallback below.
        val url = ServerRepository.getUrlForAttachments(attachment.uid)
        val type = attachment.contentType
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            try {
                // setDataAndType sets both values together, because calling setData and then
                // setType would clear the data again.
                intent.setDataAndType(Uri.parse(url), type)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // no viewer for the MIME type, let the system pick by URL
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}
