/*
 * Koin definition that builds a fresh InsuranceDataRepositoryImpl with no dependencies, ignoring
 * both the scope and the passed parameters.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceDataRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceDataRepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return InsuranceDataRepositoryImpl()
    }
}
