package j2

/**
 * Told what the user did with a [WarningArendaDialog]: pressed its action, pressed its close
 * button, or dismissed it.
 */
interface DialogActionListener {
    fun onDialogAccept()
    fun onDialogClosed()
    fun onDialogDismissed()
}
