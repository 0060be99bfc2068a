/*
 * Flags a virtual account as viewed by passing its id to the repository and returning the
 * resulting flow without transforming it.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class MarkVirtualAccountAreViewedUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<MarkVirtualAccountAreViewedUseCase.Companion.Parameters, Flow<Any>>() {

    companion object {
        data class Parameters(val virtualAccountId: String)
    }

    suspend operator fun invoke(parameters: Parameters): Flow<Any> {

        // The flag is always true here, so this use case cannot mark an account unviewed.
        return repository.markVirtualAccountAreViewed(
            virtualAccountId = parameters.virtualAccountId,
            isAccountViewed = true
        )
    }
}
