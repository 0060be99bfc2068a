/*
 * Supplier that, on each call, finds the view with id icon in the holder's view and casts it to
 * ImageView. A different type throws.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class NotificationsViewHolderIcon(private val holder: NotificationsViewHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.view.findView(R.id.icon) as ImageView
    }
}
