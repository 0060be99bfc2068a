/*
 * On each focus change, whether gained or lost, asks the input method manager whether it is
 * accepting text and, if not, calls hideKeyboard on the given SumDialog.
 */
package app.payment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.view.main.paymoweb.SumDialog

class FocusKeyboardListener(val fragment: SumDialog) :
    View.OnFocusChangeListener {

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) {
        // Requires the dialog to have a context; the !! throws if it is null.
        val imm = fragment.context!!.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        if (!imm.isAcceptingText) {
            fragment.hideKeyboard()
        }
    }
}
