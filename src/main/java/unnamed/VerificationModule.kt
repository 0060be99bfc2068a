/*
 * Koin module for verification onboarding: a fresh view model per request, and one shared use case
 * instance.
 */
package unnamed

import rentato.ru.residentcabinetandroid.data.repository.verification.usecase.MarkVerificationOnboardingViewedUseCase
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel.OnboardingVerificationVM

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val verificationModule = module {
    viewModel { OnboardingVerificationVM() }
    // get() resolves the use case's dependency from another module.
    single { MarkVerificationOnboardingViewedUseCase(get()) }
}
