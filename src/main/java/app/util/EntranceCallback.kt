package app.util

/**
 * Host of the entrance dialog: the screen that goes on to create the ticket once the entrance is
 * chosen.
 */
interface EntranceCallback
