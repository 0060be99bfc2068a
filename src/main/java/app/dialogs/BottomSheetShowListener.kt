/*
 * When a Material bottom sheet dialog is shown, opens it fully expanded instead of at its peek
 * height.
 */
package app.dialogs

import android.content.DialogInterface
import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Both the cast and the !! throw unless the dialog is a BottomSheetDialog that contains
        // the standard design_bottom_sheet container.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        BottomSheetBehavior.from(bottomSheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
