/*
 * Fetches the statuses for one ticket, passing the ticket id from Parametrs to
 * TicketRepository.getCurrentTicketStatuses and returning its Flow unchanged.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class GetStatusesCurrentUseCase(private val repository: TicketRepository) :
    SuspendUseCaseBase<GetStatusesCurrentUseCase.Companion.Parametrs, Flow<List<StatusOrderListModel>>>() {
    /**
     * Unlike the result of GetStatusTicketListUseCase, neither this list nor its elements are
     * nullable in the Flow's type.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<List<StatusOrderListModel>> {
        return repository.getCurrentTicketStatuses(parameters.ticketId)
    }

    companion object {
        data class Parametrs(val ticketId: String)
    }

}
