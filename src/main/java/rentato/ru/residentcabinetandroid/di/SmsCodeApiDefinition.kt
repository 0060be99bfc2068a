/*
 * Koin definition that creates the SmsCodeApi service from the Retrofit resolved in the calling
 * scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val SmsCodeApiDefinition = { scope: Scope, _: ParametersHolder ->
    scope.get<Retrofit>().create<SmsCodeApi>()
}
