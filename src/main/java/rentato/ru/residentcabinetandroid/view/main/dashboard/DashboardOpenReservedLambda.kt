/*
 * Schedules DashboardActionRunnable for the fragment, with argument 0, on the main thread after
 * 800 milliseconds.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.os.Handler
import android.os.Looper
import app.dashboard.DashboardActionRunnable

class DashboardOpenReservedLambda(private val fragment: DashboardFragment) : Function0<Unit> {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed(DashboardActionRunnable(fragment, 0), 800)
    }
}
