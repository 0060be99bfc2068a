/*
 * Returns the fragment given at construction and serves as the owner producer for view-model
 * lookups.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import androidx.fragment.app.Fragment

class DashboardFragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
