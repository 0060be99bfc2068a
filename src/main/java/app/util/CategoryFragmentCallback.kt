package app.util

/**
 * Host of the classifier lists (the ticket classifier screen): a tapped category opens its next
 * level, and the fast-select list reaches the host's view model through it.
 */
interface CategoryFragmentCallback {
    fun loadCategory(level: Int, uidCategory: String)

    fun getViewModel(): Any?
}
