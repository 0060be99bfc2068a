/*
 * Handles the second item's payment click: it reports the notice as viewed when a listener is set,
 * navigates to the payment graph, then dismisses the dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment

class ReservedSecondItemPaymentClick(private val item: ReservedSecondItem): Function1<View, Unit> {
    override fun invoke(it: View) {
        val l = item.listener

        // A listener that is set must be a DashboardFragment, or the cast throws.
        if (l.listener != null) {
            (l.listener as DashboardFragment).viewModel.sendReservedViewed()
        }

        (l.requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.payment)
        l.dismiss()
    }
}
