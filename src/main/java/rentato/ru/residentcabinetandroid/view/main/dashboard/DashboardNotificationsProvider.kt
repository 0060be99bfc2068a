/*
 * Supplies the notifications interactor on demand: every invoke looks it up by type in the Koin
 * container behind the given component callbacks.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.content.ComponentCallbacks
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractor
import org.koin.android.ext.android.getKoin

class DashboardNotificationsProvider(private val callbacks: ComponentCallbacks) : Function0<NotificationsInteractor> {
    override fun invoke(): NotificationsInteractor = callbacks.getKoin().get()
}
