/*
 * Koin definition that yields the PaymentApi proxy built by the Retrofit resolved in the supplied
 * scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val PaymentApiDefinition: (Scope, ParametersHolder) -> PaymentApi = { scope, _ ->
    scope.get<Retrofit>().create<PaymentApi>()
}
