package orders

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel

/**
 * Told which active order card was tapped.
 */
interface OrderSelectionListener {
    fun onOrderSelected(order: OrdersListModel)
}

/**
 * Owner of the active-orders row.
 */
typealias OrderActionActual = OrderSelectionListener

/**
 * Owner of the history rows; the rows cast it back to OrdersMPVM to report a tap.
 */
interface OrderActionHistory

/**
 * Owner of the empty-history placeholder; the placeholder casts it back to OrdersMPVM.
 */
interface OrderActionKitList
