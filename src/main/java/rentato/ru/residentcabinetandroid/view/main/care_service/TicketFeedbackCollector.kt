/*
 * Hands each non-null created ticket to the view model's processAddedTicket on the main thread. A
 * null emission is ignored, and every emission then hides the loading indicator.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TicketFeedbackCollector(private val viewModel: TicketCreateVM) : FlowCollector<TicketModel?> {

    override suspend fun emit(ticket: TicketModel?) = sendTicket(ticket)

    private suspend fun sendTicket(ticket: TicketModel?) {
        ticket?.run {
            withContext(Dispatchers.Main) { viewModel.processAddedTicket(this@run) }
        }
        viewModel.showLoadingSuspend(false)
    }

}
