/*
 * Use case that passes the user id from its Parameters to the repository and returns the
 * repository's flow unchanged.
 */
package rentato.ru.residentcabinetandroid.data.repository.verification.usecase

import app.usecase.SuspendUseCaseBase
import rentato.ru.residentcabinetandroid.data.repository.verification.api.VerificationRepository
import kotlinx.coroutines.flow.Flow

class MarkVerificationOnboardingViewedUseCase(private val repository: VerificationRepository): SuspendUseCaseBase<MarkVerificationOnboardingViewedUseCase.Companion.Parameters, Flow<Any>>(){
    companion object {
        data class Parameters(val userId: String)
    }
    /**
     * Invoking this only builds the flow; the request is sent when the caller collects it.
     */
    suspend operator fun invoke(parameters: Parameters): Flow<Any> = repository.markVerificationOnboardingViewed(parameters.userId)

}
