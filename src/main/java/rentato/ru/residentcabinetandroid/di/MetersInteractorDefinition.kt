/*
 * Koin definition that builds a MetersInteractor around the MetersDataRepository resolved from the
 * calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.MetersDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.MetersInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MetersInteractorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // scope.get fails if no MetersDataRepository binding is registered when this runs; the
        // parameters are unused.
        return MetersInteractor(
            scope.get<MetersDataRepository>()
        )
    }
}
