/*
 * Each call of this Koin definition lambda constructs a new SelectedCategoryVM with no arguments
 * and ignores the passed parameters.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.SelectedCategoryVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SelectedCategoryVMDefinition: Scope.(ParametersHolder) -> SelectedCategoryVM = {
    SelectedCategoryVM()
}
