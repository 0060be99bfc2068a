/*
 * Click handler that switches NewMainActivity to the marketplace tab and opens the marketplace
 * graph with arguments built from the uid.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.ui.scroll.NotificationClickListener

// "main" opens the marketplace start screen, any other uid opens that service.
internal class NotificationMarketplaceClick(
    private val fragment: NotificationClickListener,
    private val uid: String
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val activity = (fragment as NotificationsFragment).requireActivity() as NewMainActivity
        val bundle = Bundle()
        // For uid "main" the bundle stays empty. For "abc" it carries market_service_uid = "abc".
        // The comparison is exact, so "Main" is treated as a service uid.
        if (uid != "main") {
            bundle.putString("market_service_uid", uid)
        }
        activity.selectTab(R.id.marketplaceMenu)
        activity.navigateFromActivity(R.navigation.marketplace, bundle)
    }
}
