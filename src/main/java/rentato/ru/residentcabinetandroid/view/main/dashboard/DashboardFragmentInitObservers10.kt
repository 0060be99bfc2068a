/*
 * Observer that navigates from the dashboard to the out-of-control screen each time it fires.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.navigateTo
import androidx.navigation.fragment.findNavController

internal class DashboardFragmentInitObservers10(private val fragment: DashboardFragment) : Function1<Boolean, Unit> {
    /**
     * The Boolean is never read, so a false emission triggers the navigation exactly like true.
     */
    override fun invoke(it: Boolean) {
        fragment.findNavController().navigateTo(
            R.id.dashboardFragment,
            R.id.action_dashboardFragment_to_outOfControlFragment
        )
    }
}
