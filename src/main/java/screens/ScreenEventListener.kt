package screens

/**
 * A tab's start screen: told when its tab is opened again, and about screen events by name.
 */
interface ScreenEventListener {
    fun onScreenOpened()
    fun onScreenEvent(event: String)
}
