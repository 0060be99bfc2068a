/*
 * Loads one page of tickets: invoke forwards the account id, virtual account id and page from
 * Parametrs to TicketRepository.getTickets in that order and returns the resulting Flow of
 * TicketDataModel.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class NewGetTicketUseCase(private val repository: TicketRepository) :
    SuspendUseCaseBase<NewGetTicketUseCase.Companion.Parametrs, Flow<TicketDataModel>>() {
    suspend operator fun invoke(parameters: Parametrs): Flow<TicketDataModel> {
        return repository.getTickets(
            parameters.accountId,
            parameters.virtualAccountId,
            parameters.page
        )
    }


    companion object {
        /**
         * Both ids are nullable and are passed on as null when absent; page is not checked here.
         */
        data class Parametrs(val accountId: String?, val virtualAccountId: String?, val page: Int)
    }
}
