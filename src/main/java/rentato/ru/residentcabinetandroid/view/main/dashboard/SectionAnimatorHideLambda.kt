/*
 * Starts a delayed transition on the section container with its showTransition, so the following
 * layout change is animated.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.transition.TransitionManager

class SectionAnimatorHideLambda(private val section: SectionAnimator) : Function0<Unit> {
    override fun invoke() {
        TransitionManager.beginDelayedTransition(section.container, section.showTransition)
    }
}
