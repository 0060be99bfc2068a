/*
 * Gives Koin a no-argument builder for OrdersMoreMPVM; MainViewModelsModule registers it as a
 * marketplace ViewModel.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMoreMPVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrdersMoreMPVMDefinition :
    Function2<Scope, ParametersHolder, OrdersMoreMPVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrdersMoreMPVM {
        return OrdersMoreMPVM()
    }
}
