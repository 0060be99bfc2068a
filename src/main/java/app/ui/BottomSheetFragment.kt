/*
 * Base bottom sheet dialog fragment that inflates a layout chosen by subclasses, opens the sheet
 * fully expanded and picks one of two dialog themes. onCreateDialog builds the BottomSheetDialog
 * with getTheme() and keeps it in bottomSheetDialog; onCreateView then sizes the sheet's peek
 * height. Dependencies resolve from the global Koin context.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

import rentato.ru.residentcabinetandroid.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

abstract class BottomSheetFragment(
    @LayoutRes open val layoutId: Int = 0,
    val useBaseTheme: Boolean = false
) : BottomSheetDialogFragment(), KoinComponent {

    /**
     * Null until onCreateDialog runs, then holds the dialog that was last created.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Subclasses must supply layoutId; the root must be a ViewGroup whose first child carries
        // a BottomSheetBehavior, or the cast or BottomSheetBehavior.from throws.
        val rootView = inflater.inflate(layoutId, container, false)
        // The sheet peeks at the full screen height
        BottomSheetBehavior.from((rootView as ViewGroup).getChildAt(0)).apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        return rootView
    }

    final override fun getKoin(): Koin = GlobalContext.get()

    @StyleRes
    final override fun getTheme(): Int = when (useBaseTheme) {
        false -> R.style.MarketplaceBottomSheetDialogTheme
        true -> R.style.BaseBottomSheetDialog
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), getTheme())
        // Expanding on show keeps the sheet from opening collapsed.
        bottomSheetDialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return checkNotNull(bottomSheetDialog)
    }
}
