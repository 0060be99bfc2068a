/*
 * Produces the NotificationsApi proxy from the Retrofit found in the given scope; the parameters
 * holder is not used.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.notifications.api.NotificationsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val NotificationsApiDefinition: (Scope, ParametersHolder) -> NotificationsApi = { scope, _ ->
    scope.get<Retrofit>().create<NotificationsApi>()
}
