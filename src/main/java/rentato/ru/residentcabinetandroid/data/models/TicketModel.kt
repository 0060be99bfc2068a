package rentato.ru.residentcabinetandroid.data.models

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import java.util.Date

/**
 * A service ticket of one account, filled field by field by the ticket mapper and updated in place
 * when the resident views, rates or comments on it.
 */
class TicketModel {
    var uid: String = ""
    var type: String = ""
    var number: String = ""
    var classifierId: String = ""
    var description: String = ""
    lateinit var status: TicketStatusModel
    var createdDate: Date? = null
    var updatedDate: Date? = null
    var lastStatusChangedDate: Date? = null
    var isLiked: Boolean? = null
    var isViewed: Boolean = true
    var accountID: String = ""
    var comments: MutableList<TicketCommentModel> = mutableListOf()
    var elipsized: Boolean = true
    var attachments: ArrayList<AttachmentModel> = ArrayList()
    var isCommentable: Boolean = false
    var isReturnable: Boolean = false
    var localStatus: TicketLocalStatusModel? = null
}
