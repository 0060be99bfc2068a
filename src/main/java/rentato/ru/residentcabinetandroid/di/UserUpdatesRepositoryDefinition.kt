/*
 * Koin definition that builds a fresh UserUpdatesRepositoryImpl with no dependencies, ignoring the
 * scope and the passed parameters.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserUpdatesRepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return UserUpdatesRepositoryImpl()
    }
}
