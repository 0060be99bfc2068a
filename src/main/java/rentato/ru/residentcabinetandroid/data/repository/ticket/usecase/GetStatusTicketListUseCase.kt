/*
 * Supplies the list of ticket statuses by returning TicketRepository.getTicketStatuses()
 * unchanged, with no parameters and no collection here.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class GetStatusTicketListUseCase(private val repository: TicketRepository) :
    SimpleKoinComponent() {
    /**
     * The list is non-null but its elements are nullable, so collectors must handle null statuses.
     */
    operator suspend fun invoke(): Flow<List<StatusOrderListModel?>> {
        return repository.getTicketStatuses()
    }
}
