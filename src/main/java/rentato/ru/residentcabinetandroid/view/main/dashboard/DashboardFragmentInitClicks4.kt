/*
 * Click handler that opens the settings navigation graph through the hosting activity, ignoring
 * the clicked view.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

internal class DashboardFragmentInitClicks4(private val fragment: DashboardFragment) : Function1<View, Unit>{
    /**
     * The cast throws ClassCastException if another activity hosts the fragment.
     */
    override fun invoke(p1: View) {
        (fragment.requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.settings)
    }
}
