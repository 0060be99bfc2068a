/*
 * Registers the meter detail screen's ViewModel and the use case that fetches the current service
 * into a Koin module passed in by the caller.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceUseCase
import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object MeterDetailModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel<MeterDetailVM>(definition = MeterDetailVMDefinition)
        // A single is built on first request and then shared. Its dependency must be registered in
        // some loaded module by then.
        module.single<GetCurrentServiceUseCase>(definition = GetCurrentServiceUseCaseDefinition)
    }
}
