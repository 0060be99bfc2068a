/*
 * Declares the in-memory ticket store that TicketInteractor forwards to. It covers adding,
 * appending, looking up and updating tickets for the current account, and it holds a selected
 * ticket uid.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.TicketStatusEnum
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel

interface DataTicketRepository {
    fun clear()
    fun addTicket(ticket: TicketModel)
    fun addTickets(portion: ArrayList<TicketModel>)
    fun setTicketUid(ticketUid: String?)
    fun getTicketUid(): String?
    fun getTicket(ticketUid: String?): TicketModel?
    fun getTickets(): ArrayList<TicketModel>?
    fun updateTicket(ticket: TicketModel?)
    fun updateTicketStatus(ticketUid: String?, statusEnum: TicketStatusEnum)
    fun updateTickets(model: TicketDataModel)
    /**
     * Whether the stored count matches the number of tickets held.
     */
    fun isFullLoad(): Boolean
    fun addTicketUserComment(ticketUid: String, newTicketUserComment: TicketCommentModel)
}
