package listeners

/** Receives the clicks of the horizontal popular services on the services page (ServicesMPVM). */
interface ServicesHorizontalListener
