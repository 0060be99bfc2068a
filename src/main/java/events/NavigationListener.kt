package events

/**
 * A screen told about navigation events by name (e.g. "ArendaDialog").
 */
interface NavigationListener {
    fun onNavigationEvent(event: String)
}
