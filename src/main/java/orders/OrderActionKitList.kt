package orders

/** Receives the click of the empty orders list's link (OrdersMPVM). */
interface OrderActionKitList
