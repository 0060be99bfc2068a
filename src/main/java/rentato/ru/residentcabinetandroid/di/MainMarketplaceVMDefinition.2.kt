package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.MainMarketplaceVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds MainMarketplaceVM without constructor arguments, so nothing is pulled from the Koin
 * scope.
 */
internal object MainMarketplaceVMDefinition :
    Function2<Scope, ParametersHolder, MainMarketplaceVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainMarketplaceVM {
        return MainMarketplaceVM()
    }
}
