package tickets

import rentato.ru.residentcabinetandroid.data.models.TicketModel

/**
 * One row of the ticket list: [type] 1 is a ticket, 2 the loading row, 3 the trailing spacer.
 * [isNew] stays true until the row is first bound, so only then the status icon flips in.
 */
class TicketListItem @JvmOverloads constructor(
    @JvmField val type: Int,
    @JvmField val ticket: TicketModel? = null,
    @JvmField var isNew: Boolean = true
)
