/*
 * Posts a comment on an existing ticket through TicketRepository.sendTicketComment and returns the
 * repository's Flow of TicketCommentModel as it is.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class SendTicketCommentUseCase(
    private val repository: TicketRepository
) : SuspendUseCaseBase<TicketCommentModel, SendTicketCommentUseCase.Companion.Parametrs>() {

    companion object {
        data class Parametrs(
            val ticketId: String,
            val commentText: String,
            val attachmentIds: List<String>,
            val isCommentable: Boolean,
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<TicketCommentModel> {
        // sender is fixed to "client" here, so callers cannot change it; ticketId, commentText,
        // attachmentIds and isCommentable are passed straight from Parametrs without checks, so an
        // empty attachment list goes through as is.
        return repository.sendTicketComment(
            ticketId = parameters.ticketId,
            commentText = parameters.commentText,
            attachmentIds = parameters.attachmentIds,
            isCommentable = parameters.isCommentable,
            sender = "client"
        )
    }
}
