/*
 * Flips the ticket's elipsized flag and redraws the item at the given position, which must be an
 * Int.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail

class ToggleEllipsizedAction(private val adapter: TicketDetailAdapter) : (Any) -> Unit {
    override fun invoke(position: Any) {
        adapter.ticket!!.elipsized = !(adapter.ticket?.elipsized ?: true)
        adapter.notifyItemChanged(position as Int)
    }
}
