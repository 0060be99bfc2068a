/*
 * Declares four Koin modules, one for each sign-in or sign-up screen, that pair a screen's view
 * model with the use cases it works with. Each use case is built once per Koin context from a
 * repository that is looked up with get(), so every repository must be registered in the same Koin
 * context before any of these use cases is first requested.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.GetBuildingListUseCase
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.GetMapClusterUseCase
import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingRepository
import rentato.ru.residentcabinetandroid.data.repository.onboarding.usecase.FrontVarsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.RequestSmsUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UpdateAgreementStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UserStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CreateVirtualAccountUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MigrateVirtualAccountUseCase
import rentato.ru.residentcabinetandroid.view.enter.login.LoginVM
import rentato.ru.residentcabinetandroid.view.enter.login.SmsCodeVM
import rentato.ru.residentcabinetandroid.view.enter.signUp.SetBillingNumberVM
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressVM

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Модуль для взаимодействия с интерфейсом входа
 */
val loginModule = module {
    // The view model is built with no arguments, so this module passes it nothing; Koin keeps one
    // instance per owning screen for as long as that owner lives.
    viewModel<LoginVM>() { LoginVM() }
    // The singleton is created lazily on first request, and the SmsCodeRepository lookup happens
    // only then, not when the module loads.
    single<RequestSmsUseCase> { RequestSmsUseCase(get<SmsCodeRepository>()) }
}

/**
 * Модуль для взаимодействия с интерфейсом добавления адреса
 */
val selectAddress = module {
    viewModel<SelectAddressVM>() { SelectAddressVM() }
    // Both map use cases take the same MainRepository instance, because Koin resolves a type to
    // one shared binding.
    single<GetMapClusterUseCase> { GetMapClusterUseCase(get<MainRepository>()) }
    single<GetBuildingListUseCase> { GetBuildingListUseCase(get<MainRepository>())}
    single<CreateVirtualAccountUseCase> { CreateVirtualAccountUseCase(get<UserRepository>()) }

}

/**
 * Модуль для взаимодействия с интерфейсом ввода номера п/ч
 */
val setBillingNumberModule = module {
    viewModel<SetBillingNumberVM>() { SetBillingNumberVM() }
    // The use case gets the same UserRepository binding that CreateVirtualAccountUseCase in
    // selectAddress receives.
    single<MigrateVirtualAccountUseCase> { MigrateVirtualAccountUseCase(get<UserRepository>()) }
}

/**
 * Модуль для взаимодействия с интерфейсом ввода кода из СМС
 */
val smsCodeModule = module {
    // The SMS-code screen's use cases cover agreement status, user status, resending the code and
    // front-end variables.
    viewModel<SmsCodeVM>() { SmsCodeVM() }
    single<UpdateAgreementStatusUseCase> { UpdateAgreementStatusUseCase(get<SmsCodeRepository>()) }
    single<UserStatusUseCase> { UserStatusUseCase(get<SmsCodeRepository>()) }
    single<RequestSmsUseCase> { RequestSmsUseCase(get<SmsCodeRepository>()) }
    // This is the only binding here that reads from OnboardingRepository.
    single<FrontVarsListUseCase> { FrontVarsListUseCase(get<OnboardingRepository>()) }
}
