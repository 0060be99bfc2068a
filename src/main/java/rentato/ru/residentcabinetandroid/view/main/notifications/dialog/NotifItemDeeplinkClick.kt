/*
 * Click handler that turns a notification's deeplink keyword into navigation in the main activity.
 * The holder's listener is cast to NotificationBottomSheetDialog, and its activity is cast to
 * NewMainActivity. Each keyword with a tab selects that bottom tab, then navigates to the matching
 * graph. The dialog is dismissed afterwards.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity

class NotifItemDeeplinkClick(
    private val holder: NotifItem,
    private val deeplink: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener.apply {
            // The cast throws ClassCastException for any other listener type. After it, the block
            // calls requireActivity and dismiss as the dialog's own methods.
            this as NotificationBottomSheetDialog

            // An unknown keyword matches no branch, so nothing navigates, but the dialog is still
            // dismissed below.
            when (deeplink) {
                "go_to_payments" -> {
                    val scope = requireActivity() as NewMainActivity
                    scope.selectTab(R.id.paymentMenu)
                    scope.navigateFromActivity(R.navigation.payment)
                }
                "go_to_meters" -> {
                    val scope = requireActivity() as NewMainActivity
                    scope.selectTab(R.id.readingsMenu)
                    scope.navigateFromActivity(R.navigation.metrs)
                }
                "go_to_profile" -> {
                    val scope = requireActivity() as NewMainActivity
                    scope.selectTab(R.id.profileMenu)
                    scope.navigateFromActivity(R.navigation.settings)
                }
                "go_to_dashboard" -> {
                    val scope = requireActivity() as NewMainActivity
                    scope.selectTab(R.id.dashboardMenu)
                    scope.navigateFromActivity(R.navigation.dashboard)

                }
                "go_to_tickets" -> {
                    val scope = requireActivity() as NewMainActivity
                    scope.selectTab(R.id.ticketsMenu)
                    scope.navigateFromActivity(R.navigation.ticket)
                }

                "go_to_receipts" -> {
                    // Receipts select no tab. They open the payment graph with open_all_receipt
                    // set to true in the arguments.
                    val scope = requireActivity() as NewMainActivity
                    val bundle = Bundle().apply {
                        putBoolean("open_all_receipt",true)
                    }
                    scope.navigateFromActivity(R.navigation.payment,bundle)
                }
            }
            dismiss()
        }
    }
}
