package ui

/**
 * Screen events a fragment can be told about: a dialog's result, its arguments being loaded, a
 * named event or message, and being shown or hidden.
 */
interface FragmentListener {
    fun onDialogResult(result: String)
    fun onLoad(arguments: android.os.Bundle?)
    fun onScreenEvent(eventKey: String)
    fun onMessage(message: String)
    fun onShow()
    fun onHide()
}
