/*
 * Gives Koin a no-argument builder for ServiceCardVM; MainViewModelsModule registers it among the
 * marketplace dialog ViewModels.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.ServiceCardVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceCardVMDefinition : Function2<Scope, ParametersHolder, ServiceCardVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceCardVM {
        return ServiceCardVM()
    }
}
