/*
 * Opens an attachment on a user comment by starting a view intent for its server URL, built from
 * the attachment uid; no content type is set, so a handler is chosen by the URL alone.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.content.Intent
import android.net.Uri
import android.view.View
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository

class OpenUserAttachmentAction(private val holder: CommentUserAttachViewHolder, private val attachment: AttachmentModel) : (View) -> Unit {
    override fun invoke(v: View) {
        val context = holder.itemView.context
        val url = ServerRepository.getUrlForAttachments(attachment.uid)
        context?.let { it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
