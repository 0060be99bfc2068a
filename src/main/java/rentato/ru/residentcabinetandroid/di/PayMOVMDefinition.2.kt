/*
 * Gives Koin a builder for PayMOVM that takes nothing from the container; MainViewModelsModule
 * registers it.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.paymoweb.PayMOVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PayMOVMDefinition : Function2<Scope, ParametersHolder, PayMOVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PayMOVM {
        return PayMOVM()
    }
}
