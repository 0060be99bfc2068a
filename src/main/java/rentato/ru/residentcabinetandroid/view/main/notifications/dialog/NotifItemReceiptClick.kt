/*
 * Click handler that hands its link and the action's receipt URL to the dialog's handlePushReason.
 * When the action has no data block, the receipt URL passed is null rather than the click failing.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog

import android.view.View
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ActionsNotificationModel

class NotifItemReceiptClick(
    private val holder: NotifItem,
    private val link: String,
    private val actionsModel: ActionsNotificationModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener.apply {
            this as NotificationBottomSheetDialog
            val receiptUrl = actionsModel.data?.receiptUrl
            handlePushReason(link, receiptUrl)
        }
    }
}
