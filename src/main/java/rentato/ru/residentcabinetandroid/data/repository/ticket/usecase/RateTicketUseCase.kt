/*
 * Rates a ticket by passing its id and a like flag to TicketRepository.rateTicket, returning the
 * repository's Flow of TicketSerializer without collecting it.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class RateTicketUseCase(private val repository: TicketRepository) :
    SuspendUseCaseBase<RateTicketUseCase.Companion.Parametrs, Flow<TicketSerializer>>() {
    suspend operator fun invoke(parameters: Parametrs): Flow<TicketSerializer> {
        return repository.rateTicket(
            parameters.ticketId,
            parameters.isLiked
        )
    }

    companion object {
        /**
         * isLiked is the only rating input; being a Boolean, it allows just two outcomes and no
         * numeric score.
         */
        data class Parametrs(val ticketId: String, val isLiked: Boolean)
    }
}
