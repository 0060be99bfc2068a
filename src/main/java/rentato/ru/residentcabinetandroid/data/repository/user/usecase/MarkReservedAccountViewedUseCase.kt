/*
 * Forwards a reserved account id to the repository's viewed-marking call and hands back its flow;
 * the caller wraps the id in Parametrs and invokes the use case.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class MarkReservedAccountViewedUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<MarkReservedAccountViewedUseCase.Companion.Parametrs, Flow<Any>>() {

    companion object {
        data class Parametrs(val accountId: String)
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<Any> {
        return repository.markReservedAccountViewed(accountId = parameters.accountId)
    }
}
