/*
 * Runnable that hides the recalibration card, enables and focuses the reading input, and opens the
 * soft keyboard for it. It then fades the tooltip in over 150 ms and runs ShowViewRunnable when
 * the fade starts.
 */
package app.events

import android.content.Context
import android.view.inputmethod.InputMethodManager
import rentato.ru.residentcabinetandroid.databinding.ActivityMeterDetailBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailFragment

class MeterDetailFocusRunnable(
    private val binding: ActivityMeterDetailBinding,
    private val fragment: MeterDetailFragment
) : Runnable {

    override fun run() {
        binding.recalibrationCardView.hide()
        fragment.binding.enterReadingView.isEnabled = true
        // Focus is requested before showSoftInput so the keyboard has a focused target.
        fragment.binding.enterReadingView.requestFocus()
        with(fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            showSoftInput(binding.enterReadingView, 1)
        }
        binding.enterReadingTooltip
            .animate()
            .setDuration(150)
            .alpha(1f)
            .withStartAction(ShowViewRunnable(binding))
    }
}
