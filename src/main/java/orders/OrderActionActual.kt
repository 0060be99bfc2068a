package orders

/** Receives the clicks of the active orders (OrdersMPVM). */
interface OrderActionActual
