/*
 * Fills a caller-supplied Koin module with the ViewModels for the main activity, the payment web
 * screen and the marketplace screens, plus one shared use case. Each viewModel call pairs a type
 * with a definition object from this package. Koin runs a definition only when an instance is
 * requested, so the order of these lines has no effect on resolution. The module is used only
 * after this function has run on it.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.RequestReceiptUseCase
import rentato.ru.residentcabinetandroid.view.main.MainActivityVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.AllCategoriesBottomSheetDialogVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.SelectedCategoryVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.ServiceCardVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.MainMarketplaceVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMoreMPVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.StatusOrderMPVM
import rentato.ru.residentcabinetandroid.view.main.paymoweb.PayMOVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object MainViewModelsModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // The explicit type argument must match the return type of the definition object; a
        // mismatch does not compile.
        module.viewModel<MainActivityVM>(definition = MainActivityVMDefinition)
        // MainActivityVM asks for the deferred receipt from the start, before any receipt screen
        // has loaded its own module.
        module.single { RequestReceiptUseCase(get()) }
        module.viewModel<PayMOVM>(definition = PayMOVMDefinition)
        // This is the one definition in this module that reads the Android context from the scope.
        module.viewModel<MainMarketplaceVM>(definition = MainMarketplaceVMDefinition)
        module.viewModel<StatusOrderMPVM>(definition = StatusOrderMPVMDefinition)
        module.viewModel<SelectedCategoryVM>(definition = SelectedCategoryVMDefinition)
        module.viewModel<OrdersMoreMPVM>(definition = OrdersMoreMPVMDefinition)
        module.viewModel<OrdersMPVM>(definition = OrdersMPVMDefinition)
        module.viewModel<ServicesMPVM>(definition = ServicesMPVMDefinition)
        module.viewModel<ServiceCardVM>(definition = ServiceCardVMDefinition)
        // The last entries cover the marketplace dialogs; like the others, they take no
        // dependencies from the container.
        module.viewModel<AllCategoriesBottomSheetDialogVM>(definition = AllCategoriesBottomSheetDialogVMDefinition)
    }
}
