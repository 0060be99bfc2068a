/*
 * Click handler that opens the payment navigation graph through the hosting activity, ignoring the
 * clicked view.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

/**
 * requireActivity throws if the fragment is detached, and the cast fails for any other activity.
 */
internal class DashboardFragmentInitClicks6(private val fragment: DashboardFragment) : Function1<View, Unit>{
    override fun invoke(p1: View) {
        (fragment.requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.payment)
    }
}
