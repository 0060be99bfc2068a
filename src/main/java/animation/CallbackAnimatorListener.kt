package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Calls [onEnd] with the animator when an animation ends.
 */
class CallbackAnimatorListener(private val onEnd: (Animator) -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd(animation)
    }
}
