/*
 * Supplier that, on each call, finds the view with id divider in the holder's view and returns it
 * as a plain View, without a cast.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class NotificationsViewHolderDivider(private val holder: NotificationsViewHolder) :
    () -> View {
    override fun invoke(): View {
        return holder.view.findView(R.id.divider)
    }
}
