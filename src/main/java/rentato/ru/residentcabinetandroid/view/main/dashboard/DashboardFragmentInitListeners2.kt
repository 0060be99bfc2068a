/*
 * Result listener that ignores the request key and bundle and simply opens the reserved dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.os.Bundle

internal class DashboardFragmentInitListeners2(private val fragment: DashboardFragment) : Function2<String, Bundle, Unit>{
    override fun invoke(p1: String, p2: Bundle) {
        fragment.openReservedDialog()
    }
}
