/*
 * Flags a demo account as viewed by passing its id to the repository and returning the
 * repository's flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class MarkDemoAccountAreViewedUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<MarkDemoAccountAreViewedUseCase.Companion.Parameters, Flow<Any>>() {

    companion object {
        data class Parameters(val demoAccountId: String)
    }

    suspend operator fun invoke(parameters: Parameters): Flow<Any> {

        // The flag is fixed at true, so this path can set it but never clear it.
        return repository.markDemoAccountAreViewed(
            demoAccountId = parameters.demoAccountId,
            isAccountViewed = true
        )
    }
}
