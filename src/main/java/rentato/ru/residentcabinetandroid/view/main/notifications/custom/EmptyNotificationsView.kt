/*
 * Placeholder view that inflates the empty-notifications layout into itself when it is
 * constructed. Because attachToRoot is true, the layout's views become this frame's children.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R

class EmptyNotificationsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.empty_notifications_view, this, true)
    }
}
