/*
 * Koin definition that builds SendSmsCodeUseCase. Its one constructor argument is resolved from
 * the current scope by its inferred type.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.SendSmsCodeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SendSmsCodeDefinition: Scope.(ParametersHolder) -> SendSmsCodeUseCase = {
    SendSmsCodeUseCase(
        get()
    )
}
