/*
 * Marks the current account's tickets as viewed by passing a single account id to
 * MainRepository.markTicketsAreViewed and handing the resulting Flow back to the caller.
 */
package rentato.ru.residentcabinetandroid.data.repository.main.usecase

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

/**
 * The repository comes in through the constructor, and Parameters is nested in the companion, so
 * callers write SendTicketViewedUseCase.Companion.Parameters.
 */
class SendTicketViewedUseCase(private val repository: MainRepository) :
    SuspendUseCaseBase<SendTicketViewedUseCase.Companion.Parameters, Flow<Any>>() {

    companion object {
        data class Parameters(
            val account: SmallAccountModel
        )
    }

    // The account id is taken from the stored preferences, not from the parameters
    suspend operator fun invoke(parameters: Parameters): Flow<Any> {
        return repository.markTicketsAreViewed(
            PreferenceRepository.accountId
        )
    }
}
