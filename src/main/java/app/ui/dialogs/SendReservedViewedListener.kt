package app.ui.dialogs

/**
 * Marks the screen that hosts the reserved-account sheet; the sheet reports "viewed" to it.
 */
interface SendReservedViewedListener
