package listeners

/**
 * Marks the owner of the popular-services row (ServicesMPVM).
 */
interface ServicesHorizontalListener
