/*
 * Passes the link and receipt URL to handlePushReason like the receipt handler. Here data is
 * asserted with !!, so clicking an action without data throws NullPointerException.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.view.View
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ActionsNotificationModel

class NotifItemReceiptFallbackClick(
    private val holder: NotifItem,
    private val link: String,
    private val actionsModel: ActionsNotificationModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener.apply {
            this as NotificationBottomSheetDialog
            val receiptUrl = actionsModel.data!!.receiptUrl
            handlePushReason(link, receiptUrl)
        }
    }
}
