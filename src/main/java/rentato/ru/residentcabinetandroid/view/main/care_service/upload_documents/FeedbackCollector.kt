/*
 * Collects a flow of optional tickets, sending each non-null one to the view model and then hiding
 * its loading indicator.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FeedbackCollector(
    private val viewModel: JalraLixOwnerFilesVM
) : FlowCollector<TicketModel?> {
    override suspend fun emit(value: TicketModel?) {
        if (value != null) {
            // Switches to the main dispatcher and suspends until the send returns, so the
            // indicator is hidden only after the send finishes.
            withContext(Dispatchers.Main) {
                viewModel.sendFeedbackTicket(value)
            }
        }

        // The loading indicator is hidden whether or not a ticket arrived
        viewModel.showLoadingSuspend(false)
    }
}
