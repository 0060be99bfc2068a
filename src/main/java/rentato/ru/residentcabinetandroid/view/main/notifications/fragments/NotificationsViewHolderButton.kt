/*
 * Supplier that, on each call, finds the view with id button in the holder's view and casts it to
 * Button. A different view type throws.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.widget.Button
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class NotificationsViewHolderButton(private val holder: NotificationsViewHolder) :
    () -> Button {
    override fun invoke(): Button {
        return holder.view.findView(R.id.button) as Button
    }
}
