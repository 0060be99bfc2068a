/*
 * Gives Koin a no-argument builder for StatusOrderMPVM, which MainViewModelsModule registers as a
 * marketplace ViewModel.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.StatusOrderMPVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StatusOrderMPVMDefinition : Function2<Scope, ParametersHolder, StatusOrderMPVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatusOrderMPVM {
        return StatusOrderMPVM()
    }
}
