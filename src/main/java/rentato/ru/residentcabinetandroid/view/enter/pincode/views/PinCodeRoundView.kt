package rentato.ru.residentcabinetandroid.view.enter.pincode.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.listeners.ThemeAttributes
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.ViewRoundBinding
import rentato.ru.residentcabinetandroid.databinding.ViewRoundPinCodeBinding

/**
 * The row of PIN dots: as many as the PIN is long, the first ones filled for the digits entered,
 * drawn as errors after a wrong PIN.
 */
class PinCodeRoundView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val dots = ArrayList<SquareImageView>()
    private val container: LinearLayout
    private val emptyDot: Int
    private val fullDot: Int
    private var filledCount = 0
    private var filledAction: (() -> Unit)? = null

    init {
        // The dot drawables may be set by the lp_empty_pin_dot / lp_full_pin_dot attributes.
        val attributes = context.theme.obtainStyledAttributes(attrs, ThemeAttributes.secondaryAttrs, 0, 0)
        emptyDot = attributes.getResourceId(0, R.drawable.pin_dot_empty)
        fullDot = attributes.getResourceId(1, R.drawable.pin_dot_full)
        attributes.recycle()
        container = ViewRoundPinCodeBinding.inflate(LayoutInflater.from(context), this, true).root
    }

    fun setPinLength(length: Int) {
        container.removeAllViews()
        dots.clear()
        repeat(length) {
            dots.add(ViewRoundBinding.inflate(LayoutInflater.from(context), container, true).root)
        }
        refresh(filledCount)
    }

    /** Fills the first count dots; once all are filled, the action given to onFilled runs. */
    fun refresh(count: Int) {
        filledCount = count
        dots.forEachIndexed { index, dot -> dot.setImageResource(if (index < count) fullDot else emptyDot) }
        if (dots.isNotEmpty() && count >= dots.size) runFilledAction()
    }

    fun setFilledCount(count: Int) = refresh(count)

    /** Draws the first count dots as errors. */
    fun showError(count: Int) {
        dots.forEachIndexed { index, dot ->
            dot.setImageResource(if (index < count) R.drawable.pin_dot_error else emptyDot)
        }
    }

    /** Runs action once every dot is filled: at once (after this frame) if they already are. */
    fun onFilled(action: () -> Unit) {
        filledAction = action
        if (dots.isNotEmpty() && filledCount >= dots.size) runFilledAction()
    }

    /** Pulses the dots, then runs action. */
    fun animateSuccess(action: () -> Unit) {
        container.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction {
            container.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(action).start()
        }.start()
    }

    private fun runFilledAction() {
        val action = filledAction ?: return
        filledAction = null
        post { action() }
    }
}
