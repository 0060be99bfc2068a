/*
 * Returns a ticket by handing its id and a TicketReturnModel to TicketRepository.returnTicket; the
 * Flow it yields carries a TicketModel, not the TicketSerializer that the close and rate use cases
 * emit.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketReturnModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class ReturnTicketUseCase(private val repository: TicketRepository) :
    SuspendUseCaseBase<ReturnTicketUseCase.Companion.Parametrs, Flow<TicketModel>>() {
    suspend operator fun invoke(parameters: Parametrs): Flow<TicketModel> {
        return repository.returnTicket(parameters.ticketId, parameters.ticketReturnModel)
    }

    companion object {
        /**
         * ticketReturnModel is passed through as is; no checks on its content are made in this
         * class.
         */
        data class Parametrs(val ticketId: String, val ticketReturnModel: TicketReturnModel)
    }

}
