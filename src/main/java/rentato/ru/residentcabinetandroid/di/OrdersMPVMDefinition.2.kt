/*
 * Gives Koin a no-argument builder for OrdersMPVM, which MainViewModelsModule registers through
 * viewModel.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrdersMPVMDefinition : Function2<Scope, ParametersHolder, OrdersMPVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrdersMPVM {
        return OrdersMPVM()
    }
}
