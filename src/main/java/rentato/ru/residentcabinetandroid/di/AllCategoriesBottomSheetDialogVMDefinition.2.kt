/*
 * Gives Koin the builder for AllCategoriesBottomSheetDialogVM as a named object, which
 * MainViewModelsModule hands to its viewModel registration.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.AllCategoriesBottomSheetDialogVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AllCategoriesBottomSheetDialogVMDefinition :
    Function2<Scope, ParametersHolder, AllCategoriesBottomSheetDialogVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AllCategoriesBottomSheetDialogVM {
        // Builds a new instance on each call and needs nothing from the container.
        return AllCategoriesBottomSheetDialogVM()
    }
}
