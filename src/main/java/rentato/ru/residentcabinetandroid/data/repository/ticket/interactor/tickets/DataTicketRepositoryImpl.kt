/*
 * Keeps tickets in memory per account, keyed by PreferenceRepository.accountId, so every read and
 * update works on whichever account is current at call time. Each account's TicketDataModel holds
 * the ticket list and a count, and isFullLoad compares that count with the list size. A separately
 * stored uid records a selected ticket, and none of the lookups read it.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.TicketStatusEnum
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

class DataTicketRepositoryImpl : DataTicketRepository {
    private var ticketsMap: HashMap<String, TicketDataModel> = hashMapOf()
    private var _ticketUid: String? = null

    private fun getCurrentAccount(): TicketDataModel? {
        return ticketsMap[PreferenceRepository.accountId]
    }


    override fun clear() {}

    override fun setTicketUid(ticketUid: String?) {
        _ticketUid = ticketUid
    }

    override fun getTicketUid(): String? {
        return _ticketUid
    }

    /**
     * An existing account gets the ticket at the front of its list. In both branches count grows
     * by one.
     */
    override fun addTicket(ticket: TicketModel) {
        val accountId: String = PreferenceRepository.accountId
        val data = ticketsMap[accountId]?.apply {
            tickets.add(0, ticket)

        } ?: TicketDataModel(1, 0, 10, 0, 0, 0, arrayListOf())

        data.count += 1

        ticketsMap[accountId] = data
    }

    /**
     * Tickets with a new uid are appended. Then each portion entry replaces the stored ticket with
     * its uid, so a uid repeated in the portion ends up holding its last copy. Nothing happens
     * when the current account has no data.
     */
    override fun addTickets(portion: ArrayList<TicketModel>) {
        val ticketsModel = getCurrentAccount()?.tickets

        portion.forEach { item ->
            if (ticketsModel?.any { it.uid == item.uid } == false) {
                ticketsModel.add(item)
            }
        }
        portion.forEach {
            val old = ticketsModel?.firstOrNull { f -> f.uid == it.uid }
            ticketsModel?.forEachIndexed { index, ticketModel ->
                if (old == ticketModel) {
                    ticketsModel[index] = it
                }
            }
        }
    }

    override fun getTicket(ticketUid: String?): TicketModel? {
        return getCurrentAccount()?.tickets?.firstOrNull { it.uid == ticketUid }
    }

    override fun getTickets(): ArrayList<TicketModel>? {
        return getCurrentAccount()?.tickets
    }

    override fun updateTicket(ticket: TicketModel?) {
        if (ticket == null) return
        val list = getCurrentAccount()?.tickets ?: return

        for (i in list.indices) {
            if (list[i].uid == ticket.uid) {
                list[i] = ticket
            }
        }
    }

    /**
     * Does nothing for a null or empty uid, or when the ticket or its status is absent.
     */
    override fun updateTicketStatus(ticketUid: String?, statusEnum: TicketStatusEnum) {
        if (ticketUid.isNullOrEmpty()) return
        getCurrentAccount()
            ?.tickets
            ?.firstOrNull { it.uid == ticketUid }
            ?.status
            ?.status = statusEnum
    }

    /**
     * An existing account gets the new tickets appended and keeps its other fields. Otherwise the
     * given model is stored as is.
     */
    override fun updateTickets(model: TicketDataModel) {
        val accountId: String = PreferenceRepository.accountId
        val data = ticketsMap[accountId]?.apply { tickets.addAll(model.tickets) } ?: model
        ticketsMap[accountId] = data
    }

    /**
     * With no data for the current account both sides are null, so this returns true.
     */
    override fun isFullLoad(): Boolean {
        return getCurrentAccount()?.count == getCurrentAccount()?.tickets?.size
    }

    /**
     * The newest comment goes first and the ticket stops accepting comments. If comments is null,
     * only the flag changes.
     */
    override fun addTicketUserComment(ticketUid: String, newTicketUserComment: TicketCommentModel) {
        getTicket(ticketUid)?.run {
            isCommentable = false
            comments?.add(0, newTicketUserComment)
        }
    }
}
