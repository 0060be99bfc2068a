/*
 * Koin definition that builds a MarketplaceRepositoryImpl over the MarketplaceApi resolved from
 * the calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceApi
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketplaceRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Resolution happens when the definition is invoked, so the MarketplaceApi binding only
        // has to be registered before the first request.
        var api = scope.get<MarketplaceApi>()
        return MarketplaceRepositoryImpl(api as MarketplaceApi)
    }
}
