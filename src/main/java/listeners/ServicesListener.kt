package listeners

/**
 * Marks the owner of the marketplace category rows (ServicesMPVM); the rows cast it back to that
 * view model to report a tap.
 */
interface ServicesListener
