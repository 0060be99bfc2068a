/*
 * Builds GetDetailAccountUseCase for Koin. MeterMainModule registers it as a single, so after the
 * first build the same instance is handed out.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDetailAccountUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetDetailAccountUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDetailAccountUseCase {
        // The constructor argument is looked up by type in the calling scope when the use case is
        // built.
        return GetDetailAccountUseCase(scope.get())
    }
}
