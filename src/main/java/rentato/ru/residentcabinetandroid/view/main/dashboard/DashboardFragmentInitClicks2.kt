/*
 * Click handler that opens the fragment's address sheet; which view was clicked makes no
 * difference.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.View

internal class DashboardFragmentInitClicks2(private val fragment: DashboardFragment) : Function1<View, Unit>{
    override fun invoke(p1: View) {
        fragment.openAddressSheet()
    }
}
