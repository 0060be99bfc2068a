/*
 * Koin definition that builds a fresh MarketplaceInteractorImpl with no dependencies, ignoring the
 * scope and the passed parameters.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketplaceInteractorFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return MarketplaceInteractorImpl()
    }
}
