/*
 * Koin definition that builds InitPaymentUseCase. Its one constructor argument is resolved from
 * the current scope by its inferred type.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.InitPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val InitPaymentDefinition: Scope.(ParametersHolder) -> InitPaymentUseCase = {
    InitPaymentUseCase(
        get()
    )
}
