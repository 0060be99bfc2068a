/*
 * Gives Koin a builder for ServicesMPVM that takes nothing from the container;
 * MainViewModelsModule registers it through viewModel.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServicesMPVMDefinition : Function2<Scope, ParametersHolder, ServicesMPVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServicesMPVM {
        return ServicesMPVM()
    }
}
