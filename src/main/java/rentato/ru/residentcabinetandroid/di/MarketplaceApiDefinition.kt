/*
 * Builds the MarketplaceApi service from the scope's Retrofit, sharing its client, base URL and
 * converters with the other APIs.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val MarketplaceApiDefinition: (Scope, ParametersHolder) -> MarketplaceApi = { scope, _ ->
    scope.get<Retrofit>().create<MarketplaceApi>()
}
