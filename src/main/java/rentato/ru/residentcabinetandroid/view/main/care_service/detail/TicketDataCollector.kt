/*
 * Merges each emitted ticket batch into the view model's interactor, then reloads the ticket by id
 * and ends the loading state.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TicketDataCollector(private val vm: TicketDetailVM, private val ticketId: String) : FlowCollector<TicketDataModel?> {

    override suspend fun emit(value: TicketDataModel?) {
        collectTickets(value)
    }

    suspend fun collectTickets(value: TicketDataModel?) {
        value?.let { vm.ticketInteractor.addTickets(it.tickets) }

        vm.ticket = null

        vm.ticket = vm.ticketInteractor.getTicket(ticketId)
        // ticketLoaded runs on the main thread and only when a ticket was found; a null value
        // still ends loading.
        vm.ticket?.let {
            withContext(Dispatchers.Main) { vm.ticketLoaded() }
        }

        vm.showLoadingSuspend(false)
    }
}
