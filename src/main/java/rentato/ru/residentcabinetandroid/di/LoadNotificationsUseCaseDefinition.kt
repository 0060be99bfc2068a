/*
 * Builds LoadNotificationsUseCase for Koin. NotificationsModule registers it as a factory, so
 * every injection runs this again and gets a new instance.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.notifications.usecase.LoadNotificationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadNotificationsUseCaseDefinition :
    Function2<Scope, ParametersHolder, LoadNotificationsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadNotificationsUseCase {
        // Each build resolves its dependency anew through get() by type.
        return LoadNotificationsUseCase(scope.get())
    }
}
