package rentato.ru.residentcabinetandroid.view

import android.view.View

internal class FullScreenAlertDialogWrapAlertDialog1(val FullScreenAlertDialog: FullScreenAlertDialog) :
    Function1<View, Unit> {
    public override fun invoke(p1: View): Unit {
        if ((!FullScreenAlertDialog.cancelable || !FullScreenAlertDialog.isShowing)) return
        // Reads the theme's windowCloseOnTouchOutside once, defaulting to true, and caches it
        // behind the set flag so later taps skip the lookup.
        if (!FullScreenAlertDialog.canceledOnTouchOutsideSet) {
            val typedArray =
                FullScreenAlertDialog.context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                )
            FullScreenAlertDialog.canceledOnTouchOutside = typedArray.getBoolean(0, true)
            // The typed array must be recycled once it has been read.
            typedArray.recycle()
            FullScreenAlertDialog.canceledOnTouchOutsideSet = true
        }
        if (FullScreenAlertDialog.canceledOnTouchOutside) {
            FullScreenAlertDialog.cancel()
        }
    }
}
