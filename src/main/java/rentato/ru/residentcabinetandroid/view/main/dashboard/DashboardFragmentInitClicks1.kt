/*
 * Click handler that ignores the clicked view and opens the address sheet on the dashboard
 * fragment.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.View

internal class DashboardFragmentInitClicks1(private val fragment: DashboardFragment) : Function1<View, Unit>{
    override fun invoke(p1: View) {
        fragment.openAddressSheet()
    }
}
