package ui

import android.os.Bundle

/**
 * Screen that shows a ConfirmDialog and takes its answer; [tag] is the dialog's fragment tag.
 */
interface DialogButtonListener {
    fun onDialogShown()

    fun onDialogPositiveClick(tag: String?)

    fun onDialogCancel(tag: String?)

    /**
     * The negative (closing) button.
     */
    fun onDialogConfirm(tag: String?)

    fun onPositiveAction(data: Bundle)

    fun onNegativeAction()
}
