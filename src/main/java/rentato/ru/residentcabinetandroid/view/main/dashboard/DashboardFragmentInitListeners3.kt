/*
 * Result listener that puts the host activity into demo mode, then opens address selection from
 * the dashboard in add mode.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.os.Bundle
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf

internal class DashboardFragmentInitListeners3(private val fragment: DashboardFragment) : Function2<String, Bundle, Unit>{
    override fun invoke(p1: String, p2: Bundle) {
        (fragment.requireActivity() as NewMainActivity).showDemoMode()
        val engine = fragment.findNavController()
        // This is true only when every account is banned (also true for an empty list) and null
        // when accounts is null; a null value goes into the bundle as is.
        val isAllBanned = fragment.viewModel.getUserInfo().accounts?.all { it.isBanned }
        // This calls navigate directly with the action id and passes null NavOptions, with
        // fromDashboard and isAdd both set to true.
        engine.navigate(
            R.id.action_dashboardFragment_to_selectAddressFragment3, bundleOf(
                "fromDashboard" to true,
                "isAllBanned" to isAllBanned,
                "isAdd" to true
            ),
            null
        )
    }
}
