/*
 * Base for bottom-sheet dialog fragments. It fixes the sheet theme, inflates the subclass's
 * layoutId as the content view, and builds the dialog itself. getTheme, onCreateView and
 * onCreateDialog are final, so a subclass only supplies layoutId.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.core.component.KoinComponent as a_2
import com.google.android.material.bottomsheet.BottomSheetDialog as c_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as d_2

abstract class BaseBottomSheetDialogFragment : d_2(), a_2 {
    private var dialog: c_2? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    abstract val layoutId: Int

    final override fun getTheme(): Int = R.style.MarketplaceBottomSheetDialogTheme

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutId, container, false)

    companion object {
        internal const val DEFAULT_MODE = 0
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return c_2(requireContext(), R.style.MarketplaceBottomSheetDialogTheme).also { dialog ->
            this@BaseBottomSheetDialogFragment.dialog = dialog
            dialog.setOnShowListener { dialogInterface ->
            }
            // Setting the state before the dialog is shown makes the sheet open fully expanded
            // instead of at its collapsed peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
