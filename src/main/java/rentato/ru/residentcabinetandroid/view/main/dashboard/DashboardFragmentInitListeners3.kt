package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.os.Bundle
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

internal class DashboardFragmentInitListeners3(private val fragment: DashboardFragment) : Function2<String, Bundle, Unit>{
    override fun invoke(p1: String, p2: Bundle) {
        (fragment.requireActivity() as NewMainActivity).showDemoMode()
        val engine = d_2.k(fragment)
        // This is null when accounts is null, and true when the list is empty.
        val isAllBanned = fragment.viewModel.getUserInfo().accounts?.all { it.isBanned }
        // Plain navigate is used here, so no current-destination check is done first.
        engine.navigate(
            R.id.action_dashboardFragment_to_selectAddressFragment3, e_2.b(
                "fromDashboard" to true,
                "isAllBanned" to isAllBanned,
                "isAdd" to true
            ),
            null
        )
    }
}
