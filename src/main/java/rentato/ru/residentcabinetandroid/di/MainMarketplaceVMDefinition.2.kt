/*
 * Supplies the MainMarketplaceVM definition that MainViewModelsModule registers. It is the only
 * ViewModel builder in that module that draws on the platform context.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.MainMarketplaceVM
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds MainMarketplaceVM with the Android context taken from the Koin scope.
 */
internal object MainMarketplaceVMDefinition :
    Function2<Scope, ParametersHolder, MainMarketplaceVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainMarketplaceVM {
        // androidContext() throws if no Android context was given to Koin at startup, so this
        // ViewModel cannot be built without it.
        return MainMarketplaceVM(scope.androidContext())
    }
}
