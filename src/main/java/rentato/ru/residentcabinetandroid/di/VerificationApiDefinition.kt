/*
 * Koin definition that creates the VerificationApi proxy from the scope's Retrofit and ignores the
 * parameters holder.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.verification.api.VerificationApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val VerificationApiDefinition = { scope: Scope, _: ParametersHolder ->
    scope.get<Retrofit>().create<VerificationApi>()
}
