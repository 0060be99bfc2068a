/*
 * Shows or hides a dot that bounces to signal notifications. setJumping(true) makes the dot
 * visible and starts a delayed transition on this frame so the visibility change is animated. It
 * then loads the jumping animation fresh and runs it on the dot. setJumping(false) only hides the
 * dot.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.custom

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.JumpingNotificationsViewBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class JumpingNotification(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding by viewBinding<JumpingNotificationsViewBinding>(CreateMethod.INFLATE)

    fun setJumping(jumping: Boolean) {
        if (jumping) {
            show(binding.circleView)
            TransitionManager.beginDelayedTransition(this)
            // Any previous animation is cancelled before a new one starts on the dot.
            animation?.cancel()
            // The loaded animation is stored in this frame's own animation field, and the cancel
            // above reads that field on the next call.
            animation = AnimationUtils.loadAnimation(context, R.anim.jumping_notifications)
            binding.circleView.startAnimation(animation)
        } else {
            hide(binding.circleView)
        }
    }
}
