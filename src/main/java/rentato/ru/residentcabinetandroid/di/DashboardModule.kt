/*
 * Koin module definitions that wire view models and use cases for the dashboard and owner personal
 * data screens. Each use case is registered as a single, so Koin builds it once on first lookup
 * and then shares it. Its repository is resolved by type through get, so resolution fails unless
 * another loaded module provides that repository. Both modules take effect only once they are
 * passed to Koin at startup.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.RegistrateDeviceFirebaseUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.SentArendaUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.DeleteConfidantUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetOwnerCodeUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MarkDemoAccountAreViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MarkReservedAccountViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MarkVirtualAccountAreViewedUseCase
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel.OwnerPersonalDataVM
import rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel.DashboardVM

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dashboardModule = module {

    // Koin's viewModel definition ties each DashboardVM to its owner's lifecycle instead of
    // sharing one instance.
    viewModel { DashboardVM() }

    // Every use case below shares one lazily created instance app-wide, even across view models.
    single { SentArendaUseCase(get<SettingsRepository>()) }
    single { RegistrateDeviceFirebaseUseCase(get<MainRepository>()) }
    single { MarkDemoAccountAreViewedUseCase(get<UserRepository>()) }
    single { MarkVirtualAccountAreViewedUseCase(get<UserRepository>()) }
    single { MarkReservedAccountViewedUseCase(get<UserRepository>()) }
    single { GetOwnerCodeUseCase(get<UserRepository>()) }

}

val ownerPersonalData = module {
    viewModel { OwnerPersonalDataVM() }
    single { DeleteConfidantUseCase(get<UserRepository>()) }

}
