/*
 * Forwards every call unchanged to the DataTicketRepository given at construction and keeps no
 * state of its own. All behaviour, including which account's tickets are visible, therefore comes
 * from that repository.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.TicketStatusEnum
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel

class TicketInteractor(private val repository: DataTicketRepository) {
    fun clear() {
        repository.clear()
    }

    fun addTicket(ticket: TicketModel) {
        repository.addTicket(ticket)
    }

    fun addTickets(portion: ArrayList<TicketModel>) {
        repository.addTickets(portion)
    }

    fun getTicket(ticketUid: String?): TicketModel? {
        return repository.getTicket(ticketUid)
    }

    /**
     * The stored uid is kept apart from the ticket list, and getTicket takes its uid as an
     * argument rather than reading this value.
     */
    fun setTicketUid(ticketUid: String?) {
        repository.setTicketUid(ticketUid)
    }

    fun getTicketUid(): String? {
        return repository.getTicketUid()
    }

    fun getTickets(): ArrayList<TicketModel>? {
        return repository.getTickets()
    }

    fun updateTicket(ticket: TicketModel?) {
        repository.updateTicket(ticket)
    }

    fun updateTicketStatus(ticketUid: String?, statusEnum: TicketStatusEnum) {
        repository.updateTicketStatus(ticketUid, statusEnum)
    }

    fun updateTickets(model: TicketDataModel) {
        repository.updateTickets(model)
    }

    /**
     * True when the repository's stored count equals the number of tickets held for the current
     * account.
     */
    fun isFullLoad(): Boolean {
        return repository.isFullLoad()
    }

    fun addTicketUserComment(ticketUid: String, newTicketUserComment: TicketCommentModel) {
        repository.addTicketUserComment(ticketUid, newTicketUserComment)
    }
}
