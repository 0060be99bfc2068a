/*
 * Fragment result listener that switches the dashboard to the account whose uid arrives under the
 * address_value_dashboard key.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.os.Bundle

internal class DashboardFragmentInitListeners1(private val fragment: DashboardFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, bundle: Bundle) {
        val uid = bundle.getString("address_value_dashboard")
        if (uid != null) {
            // If accounts is null or no uid matches, applyAccount receives null.
            val account = fragment.viewModel.getUserInfo().accounts?.find { it.uid == uid }
            fragment.applyAccount(account)
        }
    }
}
