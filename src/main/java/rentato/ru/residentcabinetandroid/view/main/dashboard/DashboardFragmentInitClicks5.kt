/*
 * Click handler for notifications: it stops and hides the jumping notification view, then opens
 * the notifications graph through the hosting activity.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.FragmentDashboardBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

internal class DashboardFragmentInitClicks5(private val binding: FragmentDashboardBinding, private val fragment: DashboardFragment) : Function1<View, Unit>{
    override fun invoke(p1: View) {
        // The animation is cleared before hide() so that no running animation stays on the view.
        binding.jumpingNotification.clearAnimation()
        binding.jumpingNotification.hide()
        (fragment.requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.notifications)
    }
}
