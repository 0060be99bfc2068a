/*
 * One ticket comment: uid, nullable text, created and updated dates, the notFilteredCreated and
 * notFilteredUpdated strings, a nullable attachment list and the sender.
 */
package rentato.ru.residentcabinetandroid.data.models.tickets

import rentato.ru.residentcabinetandroid.data.models.AttachmentModel
import java.util.Date

data class TicketCommentModel(
    var uid: String,
    var text: String?,
    var created: Date?,
    var updated: Date?,
    var notFilteredCreated: String?,
    var notFilteredUpdated: String?,
    var attachments: MutableList<AttachmentModel>?,
    var sender: String?
)
