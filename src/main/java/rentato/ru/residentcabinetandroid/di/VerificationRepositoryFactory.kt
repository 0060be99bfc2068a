/*
 * Koin definition that builds a VerificationRepositoryImpl over the VerificationApi resolved from
 * the calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.verification.api.VerificationApi
import rentato.ru.residentcabinetandroid.data.repository.verification.api.VerificationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerificationRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Resolution happens on invocation, so a VerificationApi binding must be registered by
        // then; the passed parameters are unused.
        var api = scope.get<VerificationApi>()
        return VerificationRepositoryImpl(api as VerificationApi)
    }
}
