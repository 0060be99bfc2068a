/*
 * Handles each comment a flow emits. A non-null comment is added to the ticket through the view
 * model's interactor, and then the success event is set on the main thread. A null emission adds
 * nothing and raises no event, but both cases end by hiding the loading indicator.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TicketCommentFeedbackCollector(
    private val viewModel: TicketCommentCreateViewModel, private val ticketId: String
) : FlowCollector<TicketCommentModel?> {

    override suspend fun emit(ticket: TicketCommentModel?) = sendComment(ticket)

    private suspend fun sendComment(comment: TicketCommentModel?) {
        comment?.run {
            viewModel.ticketInteractorLazy.value.addTicketUserComment(ticketId, this)
            // The event is set only after addTicketUserComment has returned, so it follows the
            // comment being added.
            withContext(Dispatchers.Main) { viewModel.sendSuccessEvent.value = true }
        }
        viewModel.showLoadingSuspend(false)
    }

}
