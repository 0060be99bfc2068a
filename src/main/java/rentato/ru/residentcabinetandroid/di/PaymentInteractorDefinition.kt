/*
 * Koin definition that builds a PaymentInteractor around the PaymentDataRepository resolved from
 * the calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentInteractorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // scope.get fails if no PaymentDataRepository binding is registered when this runs; the
        // parameters are unused.
        return PaymentInteractor(
            scope.get<PaymentDataRepository>()
        )
    }
}
