/*
 * Click handler that opens the fragment's push screen for a link with the model's receipt URL. The
 * model's data must be non-null, or the !! throws NullPointerException.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.view.View
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ActionsNotificationModel
import app.ui.scroll.NotificationClickListener

internal class NotificationReceiptClick(
    private val fragment: NotificationClickListener,
    private val link: String,
    private val model: ActionsNotificationModel
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        (fragment as NotificationsFragment).openPushScreen(link, model.data!!.receiptUrl)
    }
}
