package ui

/**
 * A screen's "refresh when resumed" mark.
 */
class RefreshFlag {
    var refresh: Boolean = false
}
