package orders

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel

/**
 * Told which active order was tapped in the orders mode of app.ui.glue.ItemListAdapter.
 */
interface OrderSelectionListener {
    fun onOrderSelected(order: OrdersListModel)
}
