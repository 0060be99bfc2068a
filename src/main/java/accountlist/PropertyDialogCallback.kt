package accountlist

/**
 * The screen under the imported-properties sheet: closing the sheet goes on to password creation.
 */
interface PropertyDialogCallback {
    fun openCreatePasswordScreen(hasAccounts: Boolean)
}
