/*
 * Closes a ticket: invoke passes the ticket id and close status straight to
 * TicketRepository.closeTicket and returns its Flow of TicketSerializer untouched, without
 * collecting it here.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCloseStatus
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class CloseTicketUseCase(private val repository: TicketRepository) :
    SuspendUseCaseBase<CloseTicketUseCase.Companion.Parametrs, Flow<TicketSerializer>>() {
    suspend operator fun invoke(parameters: Parametrs): Flow<TicketSerializer> {
        return repository.closeTicket(parameters.ticketId, parameters.ticketStatus)
    }

    companion object {
        /**
         * Parametrs sits inside the companion, so callers and the supertype refer to it as
         * CloseTicketUseCase.Companion.Parametrs.
         */
        data class Parametrs(val ticketId: String, val ticketStatus: TicketCloseStatus)
    }

}
