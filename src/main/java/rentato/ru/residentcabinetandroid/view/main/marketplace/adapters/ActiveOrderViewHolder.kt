package rentato.ru.residentcabinetandroid.view.main.marketplace.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.glue.ItemListAdapter
import orders.OrderSelectionListener
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.databinding.HorizontalActiveOrderItemBinding
import rentato.ru.residentcabinetandroid.fractionalDigits
import rentato.ru.residentcabinetandroid.setOnClick

/**
 * One active order card in the horizontal row of ItemListAdapter: the first service's name, the
 * order status and the price, drawn like a history row.
 */
class ActiveOrderViewHolder(
    private val adapter: ItemListAdapter,
    itemView: View,
    private val listener: OrderSelectionListener
) : RecyclerView.ViewHolder(itemView) {

    private val binding = HorizontalActiveOrderItemBinding.bind(itemView)

    fun bind(order: OrdersListModel) {
        val item = order.items?.firstOrNull()
        binding.title.text = item?.name
        binding.subTitle.text = order.status?.name
        val price = item?.price?.toDouble()
        binding.price.text = when {
            price == null -> ""
            fractionalDigits(price) != 0 ->
                price.toString().replace('.', ',') + " " + itemView.context.getString(R.string.ruble)
            else -> itemView.context.getString(R.string.price_with_rub, price.toInt())
        }
        setOnClick(binding.root) { listener.onOrderSelected(order) }
    }
}
