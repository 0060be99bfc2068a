/*
 * Declares two Koin modules, one for the onboarding screen and its use cases and one for the pin
 * code screen. The use cases get their repositories from the container, so those repositories must
 * be registered elsewhere or lookup fails when a use case is first requested.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingRepository
import rentato.ru.residentcabinetandroid.data.repository.onboarding.usecase.FrontVarsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.OnboardingUserStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UpdateAgreementStatusUseCase
import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnboardingVM
import rentato.ru.residentcabinetandroid.view.enter.pincode.PasswordCodeVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboardingModule = module {
    // The view model is created per owner and takes no injected dependencies.
    viewModel { OnboardingVM() }

    // single keeps one shared instance per Koin context.
    single { FrontVarsListUseCase(get<OnboardingRepository>()) }

    // These two status use cases depend on SmsCodeRepository, not OnboardingRepository.
    single { OnboardingUserStatusUseCase(get<SmsCodeRepository>()) }
    single { UpdateAgreementStatusUseCase(get<SmsCodeRepository>()) }
}

val passwordCodeModule = module {
    viewModel { PasswordCodeVM() }
}
