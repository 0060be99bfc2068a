/*
 * Gives Koin a builder for MainActivityVM that needs no dependencies; MainViewModelsModule
 * registers it through viewModel.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.MainActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainActivityVMDefinition : Function2<Scope, ParametersHolder, MainActivityVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActivityVM {
        return MainActivityVM()
    }
}
