/*
 * Koin definition that builds an InsuranceInteractor around the InsuranceDataRepository resolved
 * from the calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceInteractorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // scope.get fails if no InsuranceDataRepository binding is registered when this runs; the
        // parameters are unused.
        return InsuranceInteractor(
            scope.get<InsuranceDataRepository>()
        )
    }
}
