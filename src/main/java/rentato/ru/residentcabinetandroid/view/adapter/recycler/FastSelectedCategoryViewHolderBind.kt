/*
 * Click handler for a hot category item. It disables clicks, then runs an AnimatorSet that shrinks
 * the view and grows it back. A listener then re-enables clicks and loads the model's category
 * through the fragment.
 */
package rentato.ru.residentcabinetandroid.view.adapter.recycler

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import animation.CallbackAnimatorListener
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import app.util.CategoryFragmentCallback

class FastSelectedCategoryViewHolderBind(
    private val holder: FastSelectedCategoryViewHolder,
    private val fragment: CategoryFragmentCallback,
    private val model: HotCategoryModel
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.apply {
            // This stays off until FastSelectedCategoryViewHolderAnimateRateClick runs, which
            // blocks new taps while the animation plays.
            view.isClickable = false

            // Both axes shrink to 90% in half the holder's animationDuration, so with a duration
            // of 100 ms this takes 0 to 50 ms.
            val scaleDown1 =
                ObjectAnimator.ofFloat(view, "scaleX", .9f)
                    .setDuration(animationDuration / 2)
            val scaleDown2 =
                ObjectAnimator.ofFloat(view, "scaleY", .9f)
                    .setDuration(animationDuration / 2)
            val scaleUp1 =
                ObjectAnimator.ofFloat(view, "scaleX", 1f)
                    .setDuration(animationDuration * 2)
            val scaleUp2 =
                ObjectAnimator.ofFloat(view, "scaleY", 1f)
                    .setDuration(animationDuration * 2)

            // The delay holds the shrunken state. With a duration of 100 ms, the view stays at 90%
            // from 50 to 200 ms, then grows back to full size from 200 to 400 ms.
            scaleUp1.startDelay = animationDuration * 2
            scaleUp2.startDelay = animationDuration * 2

            AnimatorSet().apply {
                addListener(
                    CallbackAnimatorListener(
                        FastSelectedCategoryViewHolderAnimateRateClick(
                            holder,
                            fragment,
                            model
                        )
                    )
                )
                // All four animators start together, so the start delay alone orders shrink before
                // growth.
                play(scaleDown1).with(scaleDown2)
                    .with(scaleUp1)
                    .with(scaleUp2)
                start()
            }
        }

    }
}
