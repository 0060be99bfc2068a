/*
 * Gives Koin a builder for NotificationsVM that needs no dependencies; NotificationsModule
 * registers it as a ViewModel.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel.NotificationsVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsVMDefinition : Function2<Scope, ParametersHolder, NotificationsVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsVM {
        return NotificationsVM()
    }
}
