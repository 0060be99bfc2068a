package listeners

/**
 * Marks the screen that hosts the dashboard's address sheet; the sheet refuses to open over any
 * other host.
 */
interface DialogCloseListener
