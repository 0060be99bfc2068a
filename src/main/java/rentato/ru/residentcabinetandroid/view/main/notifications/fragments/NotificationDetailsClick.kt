/*
 * Click handler that opens a notification's details through the fragment's NavController, using
 * the notification's _uid to identify it.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.navigateTo
import app.ui.scroll.NotificationClickListener

// Opens the notification details bottom sheet for this notification.
internal class NotificationDetailsClick(
    private val model: AccountNotificationsModel,
    private val fragment: NotificationClickListener
) :
    (View) -> Unit {
    /**
     * navigateTo receives the notifications fragment's destination id and the action to the bottom
     * sheet dialog. The model's _uid goes into the arguments under the key notifID. The listener
     * must be a NotificationsFragment for the cast to succeed.
     */
    override fun invoke(it: View) {
        (fragment as NotificationsFragment).findNavController().navigateTo(
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_notificationBottomSheetDialog, bundleOf(
                "notifID" to
                        model._uid
            )
        )
    }
}
