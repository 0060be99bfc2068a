/*
 * Supplier that, on each call, finds the view with id root_progress in the progress holder's view
 * and casts it to FrameLayout. A different type throws.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments

import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class ProgressBarViewHolderRoot(private val holder: ProgressBarViewHolder) :
    () -> FrameLayout {
    override fun invoke(): FrameLayout {
        return holder.view.findView(R.id.root_progress) as FrameLayout
    }
}
