/*
 * Click handler that shows the removed-confidant screen with the notification's full text and
 * title. A null title makes the !! throw NullPointerException.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.view.View
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import app.ui.scroll.NotificationClickListener

internal class NotificationRemovedConfidantClick(
    private val model: AccountNotificationsModel,
    private val fragment: NotificationClickListener
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        (fragment as NotificationsFragment).showRemovedConfidantScreen(
            model.fullText,
            model.title!!
        )
    }
}
