/*
 * Koin definition that builds UserRepositoryImpl. Its api argument is resolved from the current
 * scope by its inferred type.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserRepositoryDefinition: Scope.(ParametersHolder) -> UserRepositoryImpl = {
    UserRepositoryImpl(
        api = get()
    )
}
