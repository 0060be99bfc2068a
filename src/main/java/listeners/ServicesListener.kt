package listeners

/** Receives the clicks of the main categories on the services page (ServicesMPVM). */
interface ServicesListener
