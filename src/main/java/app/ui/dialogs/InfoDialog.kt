package app.ui.dialogs

/**
 * Marks a sheet that needs its host to implement the matching listener before it opens.
 */
interface InfoDialog
