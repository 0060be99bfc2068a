/*
 * Supplier that, on each call, finds the view with id rootView in the holder's view and casts it
 * to RelativeLayout. A different type throws.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.widget.RelativeLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class NotificationsViewHolderRootView(private val holder: NotificationsViewHolder) :
    () -> RelativeLayout {
    override fun invoke(): RelativeLayout {
        return holder.view.findView(R.id.rootView) as RelativeLayout
    }
}
