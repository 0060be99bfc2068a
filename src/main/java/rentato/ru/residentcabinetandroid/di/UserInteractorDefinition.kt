/*
 * Koin definition that builds a UserInteractor around the UserDataRepository resolved from the
 * calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserInteractorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // scope.get fails if no UserDataRepository binding is registered when this runs; the
        // parameters are unused.
        return UserInteractor(
            scope.get<UserDataRepository>()
        )
    }
}
