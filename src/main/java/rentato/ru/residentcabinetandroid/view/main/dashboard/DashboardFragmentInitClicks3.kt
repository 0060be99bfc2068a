/*
 * Click handler that opens the dashboard fragment's address sheet, ignoring the view passed in.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.View

internal class DashboardFragmentInitClicks3(private val fragment: DashboardFragment) : Function1<View, Unit>{
    override fun invoke(p1: View) {
        fragment.openAddressSheet()
    }
}
