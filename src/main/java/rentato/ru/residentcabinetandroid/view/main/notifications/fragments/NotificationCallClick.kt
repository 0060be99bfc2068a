/*
 * Click handler for a call action: casts the listener to NotificationsFragment and asks that
 * fragment's activity to call the stored number.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.view.View
import rentato.ru.residentcabinetandroid.callNumber
import app.ui.scroll.NotificationClickListener

internal class NotificationCallClick(
    private val fragment: NotificationClickListener,
    private val number: String
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        (fragment as NotificationsFragment).requireActivity().callNumber(number)
    }
}
