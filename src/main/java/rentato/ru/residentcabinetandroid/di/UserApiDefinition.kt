/*
 * Returns the UserApi service created by the Retrofit resolved from the given Koin scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val UserApiDefinition: (Scope, ParametersHolder) -> UserApi = { scope, _ ->
    scope.get<Retrofit>().create<UserApi>()
}
