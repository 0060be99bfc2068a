package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import tickets.TicketViewHolder

/**
 * Second half of a new ticket row's icon flip: when the placeholder has turned edge-on, shows the
 * ticket's status icon and turns it back face-on.
 */
class AnimatorEndListener(private val holder: TicketViewHolder, private val ticket: TicketModel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ticket.localStatus?.let { holder.iconView.setImageResource(it.circleIcon) }
        ObjectAnimator.ofFloat(holder.iconView, "rotationY", 90f, 0f).setDuration(200).start()
    }
}
