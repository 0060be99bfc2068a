/*
 * A Groupie row whose bind builds a fresh horizontal list with one inner ActiveOrderItem card per
 * order and ties the page indicator to it. The cards are inner so they reach listener: a tap casts
 * it to OrdersMPVM and sets its filterState to the order's uid.
 */
package orders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.databinding.HorizontalActiveOrderItemBinding
import rentato.ru.residentcabinetandroid.databinding.HorizontalActiveOrdersLayoutBinding
import rentato.ru.residentcabinetandroid.fractionDigits
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM

/**
 * The active orders at the top of the orders page: a horizontal row of cards with a page
 * indicator. A tap on a card opens the order, as a tap on an order in the history does.
 */
class ActualOrdersItem(
    val orders: ArrayList<OrdersListModel>,
    val listener: OrderActionActual
) : BindableItem<HorizontalActiveOrdersLayoutBinding>() {

    override fun getLayout() = R.layout.horizontal_active_orders_layout

    override fun bind(binding: HorizontalActiveOrdersLayoutBinding, position: Int) {
        // A new adapter and layout manager are set at every bind, so a recycled row never keeps
        // the cards of the orders it showed before.
        val adapter = GroupieAdapter()
        binding.activeRv.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.activeRv.adapter = adapter
        adapter.update(orders.map { ActiveOrderItem(it) })
        binding.indicator.attachToRecyclerView(binding.activeRv)
    }

    override fun initializeViewBinding(view: View) = HorizontalActiveOrdersLayoutBinding.bind(view)

    /** One active order: its first service, its status and that service's price. */
    inner class ActiveOrderItem(val order: OrdersListModel) : BindableItem<HorizontalActiveOrderItemBinding>() {

        override fun getLayout() = R.layout.horizontal_active_order_item

        override fun bind(binding: HorizontalActiveOrderItemBinding, position: Int) {
            // Only the order's first item is shown; with no items the title and price are set to
            // null and stay empty.
            val item = order.items?.firstOrNull()
            binding.title.text = item?.name
            binding.subTitle.text = order.status?.name
            val context = binding.root.context
            // A price with fraction digits is printed with a decimal comma, e.g. 150.5 gives
            // "150,5" and the ruble string; 150.0 has none and goes through price_with_rub with
            // 150.
            binding.price.text = item?.price?.let { price ->
                if (price.fractionDigits() != 0)
                    price.toString().replace('.', ',') + " " + context.getString(R.string.ruble)
                else
                    context.getString(R.string.price_with_rub, price.toInt())
            }
            // A tap requires the listener to be an OrdersMPVM and the order to carry a uid;
            // otherwise it throws.
            binding.root.setOnClick { (listener as OrdersMPVM).filterState.setValue(order._uid!!) }
        }

        override fun initializeViewBinding(view: View) = HorizontalActiveOrderItemBinding.bind(view)
    }
}
