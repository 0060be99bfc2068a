/*
 * Handles the second item's viewed click: it calls sendReservedViewed on the dashboard view model
 * when a listener is set, then dismisses the dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved

import android.view.View
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment

class ReservedSecondItemViewedClick(private val item: ReservedSecondItem): Function1<View, Unit> {
    override fun invoke(it: View) {
        val l = item.listener
        if (l.listener != null) {
            ((l.listener as DashboardFragment).viewModel).sendReservedViewed()
        }
        l.dismiss()
    }
}
