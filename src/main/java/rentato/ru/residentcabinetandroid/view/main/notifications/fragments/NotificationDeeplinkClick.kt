/*
 * Turns a notification's deeplink string into navigation inside NewMainActivity. Five keys select
 * a bottom menu tab and then open that tab's navigation graph. The receipts key opens the payment
 * graph with a flag and leaves the tab selection unchanged.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.ui.scroll.NotificationClickListener

// Selects the matching bottom menu tab and opens its navigation graph; unknown deeplinks are ignored.
internal class NotificationDeeplinkClick(
    private val fragment: NotificationClickListener,
    private val deeplink: String
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The listener must be a NotificationsFragment, or this cast throws ClassCastException
        // before the deeplink is checked.
        val notificationsFragment = fragment as NotificationsFragment
        // Matching is exact and case-sensitive, so a string such as "go_to_Tickets" falls through
        // with no effect.
        when (deeplink) {
            "go_to_tickets" -> {
                // The activity is cast only inside a matched branch, so an unknown deeplink never
                // needs a NewMainActivity.
                val activity = notificationsFragment.requireActivity() as NewMainActivity
                activity.selectTab(R.id.ticketsMenu)
                activity.navigateFromActivity(R.navigation.ticket)
            }
            "go_to_payments" -> {
                val activity = notificationsFragment.requireActivity() as NewMainActivity
                activity.selectTab(R.id.paymentMenu)
                activity.navigateFromActivity(R.navigation.payment)
            }
            "go_to_meters" -> {
                val activity = notificationsFragment.requireActivity() as NewMainActivity
                activity.selectTab(R.id.readingsMenu)
                activity.navigateFromActivity(R.navigation.metrs)
            }
            "go_to_profile" -> {
                val activity = notificationsFragment.requireActivity() as NewMainActivity
                activity.selectTab(R.id.profileMenu)
                activity.navigateFromActivity(R.navigation.settings)
            }
            "go_to_dashboard" -> {
                val activity = notificationsFragment.requireActivity() as NewMainActivity
                activity.selectTab(R.id.dashboardMenu)
                activity.navigateFromActivity(R.navigation.dashboard)
            }
            "go_to_receipts" -> {
                val activity = notificationsFragment.requireActivity() as NewMainActivity
                // The payment graph gets open_all_receipt = true as its start arguments, and no
                // tab is selected in this branch.
                val bundle = Bundle()
                bundle.putBoolean("open_all_receipt", true)
                activity.navigateFromActivity(R.navigation.payment, bundle)
            }
        }
    }
}
