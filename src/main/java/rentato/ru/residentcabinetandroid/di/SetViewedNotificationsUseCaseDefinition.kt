/*
 * Builds SetViewedNotificationsUseCase for Koin. NotificationsModule registers it as a single, so
 * this runs once and every injection then shares that instance.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.notifications.usecase.SetViewedNotificationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetViewedNotificationsUseCaseDefinition :
    Function2<Scope, ParametersHolder, SetViewedNotificationsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetViewedNotificationsUseCase {
        // The argument is resolved by type from the scope when the single is first created.
        return SetViewedNotificationsUseCase(scope.get())
    }
}
