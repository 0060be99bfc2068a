/*
 * Builds GetCurrentServiceUseCase for Koin, which MeterDetailModule registers as a single, so one
 * instance is shared once it has been created.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCurrentServiceUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetCurrentServiceUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCurrentServiceUseCase {
        // get() resolves the single constructor argument by its inferred type and fails if no
        // matching definition is loaded.
        return GetCurrentServiceUseCase(scope.get())
    }
}
