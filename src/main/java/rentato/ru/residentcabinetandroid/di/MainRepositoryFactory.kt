/*
 * Koin definition that builds a MainRepositoryImpl over the MainApi resolved from the calling
 * scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainApi
import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // This resolves through the container, so a MainApi binding must exist by the time this
        // runs, not at registration.
        var api = scope.get<MainApi>()
        return MainRepositoryImpl(api as MainApi)
    }
}
