package app.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Material's BottomSheetDialog with a settable callback: BottomSheetCallback type 0, registered on
 * its behavior, passes the sheet's slides and states on to it and cancels the dialog once hidden.
 */
class BottomSheetDialog(context: Context, theme: Int) : com.google.android.material.bottomsheet.BottomSheetDialog(context, theme) {
    var callback: BottomSheetBehavior.BottomSheetCallback? = null

    init {
        behavior.addBottomSheetCallback(BottomSheetCallback(this, 0))
    }
}
