/*
 * Gives Koin a builder for SelectedCategoryVM with no dependencies, which MainViewModelsModule
 * passes to its viewModel registration.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.SelectedCategoryVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectedCategoryVMDefinition :
    Function2<Scope, ParametersHolder, SelectedCategoryVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedCategoryVM {
        return SelectedCategoryVM()
    }
}
