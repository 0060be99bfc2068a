/*
 * Swaps the empty view and the main content with an animated transition: true shows the empty view
 * and hides the content, false does the reverse.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.transition.TransitionManager
import androidx.core.view.isVisible

class DashboardFragmentInitObservers1_7(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.binding.apply {
            TransitionManager.beginDelayedTransition(constraintLayout)
            emptyView.root.isVisible = p1
            contentView.isVisible = !p1
        }
    }
}
