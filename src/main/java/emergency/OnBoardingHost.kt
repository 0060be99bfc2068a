package emergency

/**
 * The screen under the emergency-call dialog, told when the dialog is backed out of or closed after a call.
 */
interface OnBoardingHost {
    fun onCancelDialog()
    fun onCloseDialog()
}
