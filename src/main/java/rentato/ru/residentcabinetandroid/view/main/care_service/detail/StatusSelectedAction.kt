/*
 * Passes the ticket's local status to the adapter listener; a null ticket or null status throws.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail

class StatusSelectedAction(private val adapter: TicketDetailAdapter) : () -> Unit {
    override fun invoke() {
        adapter.listener(adapter.ticket!!.localStatus!!)
    }
}
