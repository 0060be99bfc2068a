/*
 * Produces the SettingsApi proxy from the scope's Retrofit, sharing its interceptors and
 * converters with the other services.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val SettingsApiDefinition: (Scope, ParametersHolder) -> SettingsApi = { scope, _ ->
    scope.get<Retrofit>().create<SettingsApi>()
}
