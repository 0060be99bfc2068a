/*
 * Fills a horizontal order card: the order number as the title, the status name as the subtitle
 * and the creation value in the price field, and passes taps to the selection listener.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import orders.OrderSelectionListener
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.databinding.HorizontalActiveOrderItemBinding

/**
 * One active order in the orders mode of app.ui.glue.ItemListAdapter: number, status and date; a tap selects it.
 */
class ActiveOrderViewHolder(
    val adapter: RecyclerView.Adapter<*>,
    view: View,
    private val listener: OrderSelectionListener
) : RecyclerView.ViewHolder(view) {
    private val binding = HorizontalActiveOrderItemBinding.bind(view)

    fun bind(order: OrdersListModel) {
        binding.title.text = order.number
        // A null status leaves the subtitle empty.
        binding.subTitle.text = order.status?.name
        binding.price.text = order.created
        // The click listener is set again on each bind, so a recycled row reports the order it now
        // shows.
        binding.root.setOnClickListener { listener.onOrderSelected(order) }
    }
}
