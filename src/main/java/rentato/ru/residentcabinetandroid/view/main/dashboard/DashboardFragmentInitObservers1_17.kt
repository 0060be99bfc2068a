package rentato.ru.residentcabinetandroid.view.main.dashboard

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.verification.OwnerPersonalData
import rentato.ru.residentcabinetandroid.navigateTo
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

class DashboardFragmentInitObservers1_17(
    private val fragment: DashboardFragment,
) :
    Function1<OwnerPersonalData, Unit> {
    override fun invoke(p1: OwnerPersonalData) {
        // Navigates from the dashboard to the owner bottom sheet and passes the emitted owner data
        // under the "ownerData" key.
        d_2.k(fragment).navigateTo(
            R.id.dashboardFragment,
            R.id.action_dashboardFragment_to_ownerRecyclerviewBS,
            e_2.b("ownerData" to p1)
        )
    }
}
