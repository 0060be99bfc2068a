/*
 * Observer that ignores the emitted Boolean and asks the hosting activity to refresh the dashboard
 * badge.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

internal class DashboardFragmentInitObservers1(private val fragment: DashboardFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (fragment.requireActivity() as NewMainActivity).updateDashboardBadge()
    }
}
