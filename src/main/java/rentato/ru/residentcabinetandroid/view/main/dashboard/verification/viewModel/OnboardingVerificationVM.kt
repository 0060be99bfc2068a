/*
 * View model that marks the verification onboarding as viewed for the current user. It reads the
 * UID from the user interactor, runs the use case inside the base class's sendRequest wrapper, and
 * only logs failures.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.repository.verification.usecase.MarkVerificationOnboardingViewedUseCase
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel

import kotlinx.coroutines.flow.catch

import org.koin.core.component.inject

class OnboardingVerificationVM : BaseViewModel() {

    private val markViewedUseCase: MarkVerificationOnboardingViewedUseCase by inject()
    private val userInteractor: UserInteractor by inject()

    fun sendVerificationOnboardingViewed() {
        sendRequest {
            try {
                val uid = userInteractor.getUID()
                // A null UID makes !! throw before the use case runs, and the outer catch logs it.
                // The flow's own errors are logged by catch, and collect only drives the flow to
                // completion.
                markViewedUseCase.invoke(MarkVerificationOnboardingViewedUseCase.Companion.Parameters(uid!!)).catch {
                    logThrowable("sendVerificationOnboardingViewed", it)
                }.collect { /* ignore */ }
            } catch (e: Throwable) {
                logThrowable("sendVerificationOnboardingViewed", e)
            }
        }
    }
}
