package sorting

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import java.util.Date

/**
 * Orders a ticket's comments oldest first by their created date (the updated date when there is
 * none); [type] is the list it sorts, 4 for ticket comments, the only one used.
 */
class ItemComparator(private val type: Int) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        val a = first as TicketCommentModel
        val b = second as TicketCommentModel
        return compareValues(a.created ?: a.updated ?: Date(0), b.created ?: b.updated ?: Date(0))
    }
}
