/*
 * Opens the owner bottom sheet when owner personal data arrives. The data is passed under the
 * "ownerData" key through the dashboard-to-owner action, and navigateTo also gets the dashboard
 * destination id.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.verification.OwnerPersonalData
import rentato.ru.residentcabinetandroid.navigateTo
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf

class DashboardFragmentInitObservers1_17(
    private val fragment: DashboardFragment,
) :
    Function1<OwnerPersonalData, Unit> {
    override fun invoke(p1: OwnerPersonalData) {
        fragment.findNavController().navigateTo(
            R.id.dashboardFragment,
            R.id.action_dashboardFragment_to_ownerRecyclerviewBS,
            bundleOf("ownerData" to p1)
        )
    }
}
