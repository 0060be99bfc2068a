/*
 * Gives every subclass the same fixed theme. Builds each sheet dialog with a tinted window
 * background, and BottomSheetCallback changes that background's alpha as the sheet slides.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import rentato.ru.residentcabinetandroid.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.core.component.KoinComponent

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), KoinComponent {

    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val backgroundDrawable = ColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.basic_blue_overlay)
        ).mutate()
        // On a fresh open the dim starts fully transparent. After a restore it keeps its full
        // alpha until the sheet moves.
        if (savedInstanceState == null) {
            backgroundDrawable.alpha = 0
        }
        dialog.callback = BottomSheetCallback(backgroundDrawable, dialog)
        return dialog
    }
}
