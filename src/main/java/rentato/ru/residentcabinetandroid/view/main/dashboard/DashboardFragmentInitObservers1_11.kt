/*
 * Observer for a Boolean that shows or hides the reserved view's content inside an animated
 * constraint-layout transition, and separately decides whether its icon shows from the stored
 * screen density size and the display height.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.transition.TransitionManager
import androidx.core.view.isVisible
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.hideView

class DashboardFragmentInitObservers1_11(
    private val fragment: DashboardFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.binding.apply {
            TransitionManager.beginDelayedTransition(constraintLayout)
            reservedView.let {
                if (PreferenceRepository.screenDpiSize == 1 || PreferenceRepository.screenDpiSize == 2) {
                    it.iconView.hideView()
                } else {
                    // Density sizes other than 1 and 2 show the icon only on displays at least
                    // 2000 pixels tall, so a 1920-pixel screen hides it.
                    it.iconView.isVisible = fragment.resources.displayMetrics.heightPixels >= 2000
                }
                it.contentLayout.isVisible = p1
            }
        }
    }
}
