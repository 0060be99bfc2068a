/*
 * Declares seven Koin modules, each grouping one settings-related view model with the use cases
 * registered beside it. Each view model is declared with `viewModel`, so Koin builds a fresh one
 * for each view model owner. Each use case is a lazily created `single` that all requesters share.
 * Its one constructor argument is resolved by `get()` from whatever definitions are loaded
 * alongside.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.CheckEmailStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.DeleteAccountUserCase
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.SentArendaUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateBirthdayUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateEmailStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.DeleteConfidantUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.RemoveAddressUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.RenameAddressUseCase
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel.DetailAddressInfoVM
import rentato.ru.residentcabinetandroid.view.main.settings.SetEmailViewModel
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.AddressManagementVM
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.DeleteProfileVM
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.PersonalDataVM
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.SettingsInsuranceVM
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.SettingsVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addressManagementModule = module {
    // The view model is built with no arguments, so nothing reaches it through its constructor
    // here.
    viewModel { AddressManagementVM() }
    // `get()` resolves by the parameter's type when the single is first requested, and Koin throws
    // at that moment if no loaded module provides it.
    single{ RemoveAddressUseCase(get()) }
    single{ RenameAddressUseCase(get()) }
}

val deleteProfileModule = module {
    viewModel { DeleteProfileVM() }
    single{ DeleteAccountUserCase(get()) }
}

val detailAddressInfoModule = module {
    viewModel { DetailAddressInfoVM() }
    single{ DeleteConfidantUseCase(get()) }
}

val personalDataModule = module {
    viewModel { PersonalDataVM() }
    single{UpdateBirthdayUseCase(get())}
    single{ CheckEmailStatusUseCase(get()) }
}

val setEmailModule = module {
    viewModel { SetEmailViewModel() }
    single{ UpdateEmailStatusUseCase(get()) }
}

val settingsInsuranceModule = module {
    // Registers only a view model, so loading this module adds no use cases.
    viewModel { SettingsInsuranceVM() }
}

val settingsModule = module {
    viewModel { SettingsVM() }
    single{ GetDetailAccountUseCase(get()) }
    // Both use cases here take their dependency through `get()` in the same way.
    single{ SentArendaUseCase(get()) }
}
