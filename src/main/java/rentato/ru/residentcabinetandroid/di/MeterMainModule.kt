/*
 * Registers the meter list ViewModel and the account detail use case into a Koin module supplied
 * by the caller.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.view.main.meters.list.MeterListVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object MeterMainModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel<MeterListVM>(definition = MeterListVMDefinition)
        // Registered as a single, so the account detail use case is created once and reused by
        // every injection.
        module.single<GetDetailAccountUseCase>(definition = GetDetailAccountUseCaseDefinition)
    }
}
