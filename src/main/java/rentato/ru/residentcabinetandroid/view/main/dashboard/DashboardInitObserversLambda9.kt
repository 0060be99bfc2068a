/*
 * Observer for a boolean flag that shows the soon view when true and hides it when false.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.transition.TransitionManager
import androidx.core.view.isVisible

class DashboardInitObserversLambda9(private val fragment: DashboardFragment) : Function1<Boolean, Unit> {
    override fun invoke(isSoon: Boolean) {
        fragment.binding.apply {
            // Must run before the visibility change so that the change is animated.
            TransitionManager.beginDelayedTransition(constraintLayout)
            soonView.root.isVisible = isSoon
        }
    }
}
