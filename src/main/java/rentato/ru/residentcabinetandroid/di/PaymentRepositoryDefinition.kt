/*
 * Koin definition that builds PaymentRepositoryImpl. Its one constructor argument is resolved from
 * the current scope by its inferred type.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PaymentRepositoryDefinition: Scope.(ParametersHolder) -> PaymentRepositoryImpl = {
    PaymentRepositoryImpl(
        get()
    )
}
