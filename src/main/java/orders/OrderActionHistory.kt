package orders

/** Receives the clicks of the orders in the history (OrdersMPVM). */
interface OrderActionHistory
