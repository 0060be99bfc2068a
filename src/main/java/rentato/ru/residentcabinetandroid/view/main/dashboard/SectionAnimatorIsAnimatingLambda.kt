/*
 * Starts a delayed transition on the section container with its hideTransition, so the following
 * layout change is animated.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.transition.TransitionManager

class SectionAnimatorIsAnimatingLambda(private val section: SectionAnimator) : Function0<Unit> {
    override fun invoke() {
        TransitionManager.beginDelayedTransition(section.container, section.hideTransition)
    }
}
