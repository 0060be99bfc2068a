/*
 * Supplier that, on each call, finds the view with id notif_counter in the holder's view and casts
 * it to TextView. A different type throws.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class NotificationsViewHolderCounter(private val holder: NotificationsViewHolder) :
    () -> TextView {
    override fun invoke(): TextView {
        return holder.view.findView(R.id.notif_counter) as TextView
    }
}
