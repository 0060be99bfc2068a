/*
 * Marks one ticket as viewed by passing its uid to TicketRepository.setTicketViewed and returns
 * the repository's Flow of TicketModel.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class SetTicketViewedUseCase(
    private val repository: TicketRepository
) : SuspendUseCaseBase<TicketModel, SetTicketViewedUseCase.Companion.Parametrs>() {

    companion object {
        data class Parametrs(
            val ticketUid: String
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<TicketModel> {
        // The flag is always true here, so this use case can set the viewed state but never clear
        // it.
        return repository.setTicketViewed(parameters.ticketUid, true)
    }
}
