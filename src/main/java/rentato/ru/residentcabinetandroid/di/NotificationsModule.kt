/*
 * Registers the notifications screen's ViewModel and two use cases into a Koin module supplied by
 * the caller. The two use cases are given different lifetimes.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.notifications.usecase.LoadNotificationsUseCase
import rentato.ru.residentcabinetandroid.data.repository.notifications.usecase.SetViewedNotificationsUseCase
import rentato.ru.residentcabinetandroid.view.main.notifications.viewmodel.NotificationsVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object NotificationsModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel<NotificationsVM>(definition = NotificationsVMDefinition)
        // single means one shared instance of the marking use case for the whole container.
        module.single<SetViewedNotificationsUseCase>(definition = SetViewedNotificationsUseCaseDefinition)
        // factory means each request gets a new instance, built through
        // LoadNotificationsUseCaseDefinition every time.
        module.factory<LoadNotificationsUseCase>(definition = LoadNotificationsUseCaseDefinition)
    }
}
