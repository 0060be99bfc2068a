/*
 * Click handler that navigates from the dashboard to the billing-number screen in migration mode,
 * passing along the stored account id.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.navigateTo
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf

internal class DashboardFragmentInitClicks9(private val fragment: DashboardFragment) : Function1<View, Unit>{
    override fun invoke(p1: View) {
        // navigateTo gets the dashboard's id together with the action; the bundle holds
        // isMigrate=true and the accountId read from PreferenceRepository when the click happens,
        // not when the handler was built.
        fragment.findNavController().navigateTo(
            R.id.dashboardFragment,
            R.id.action_dashboardFragment_to_setBillingNumberFragment,
            bundleOf(
                "isMigrate" to true,
                "accountID" to PreferenceRepository.accountId
            )
        )
    }
}
