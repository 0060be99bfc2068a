/*
 * Koin definition that builds a UserUpdatesInteractor around the UserUpdatesRepository resolved
 * from the calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserUpdatesInteractorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // scope.get fails if no UserUpdatesRepository binding is registered when this definition
        // runs; the parameters go unused.
        return UserUpdatesInteractor(
            scope.get<UserUpdatesRepository>()
        )
    }
}
