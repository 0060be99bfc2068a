/*
 * Supplies Crashlytics on demand: each invoke resolves it by type from the Koin container reached
 * through the given callbacks.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.content.ComponentCallbacks
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import org.koin.android.ext.android.getKoin

class DashboardCrashlyticsProvider(private val callbacks: ComponentCallbacks) : Function0<Crashlytics> {
    override fun invoke(): Crashlytics = callbacks.getKoin().get()
}
