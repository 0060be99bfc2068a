/*
 * Starts a delayed transition on the section container with its changeBoundsTransition, so the
 * next layout change is animated.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.transition.TransitionManager

class SectionAnimatorOnAnimationEndLambda(private val section: SectionAnimator) : Function0<Unit> {
    override fun invoke() {
        TransitionManager.beginDelayedTransition(section.container, section.changeBoundsTransition)
    }
}
