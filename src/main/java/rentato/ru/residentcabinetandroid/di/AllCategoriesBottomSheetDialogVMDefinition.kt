/*
 * Each call of this Koin definition lambda constructs a new AllCategoriesBottomSheetDialogVM with
 * no arguments and ignores the supplied parameters holder.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.AllCategoriesBottomSheetDialogVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AllCategoriesBottomSheetDialogVMDefinition: Scope.(ParametersHolder) -> AllCategoriesBottomSheetDialogVM = {
    AllCategoriesBottomSheetDialogVM()
}
