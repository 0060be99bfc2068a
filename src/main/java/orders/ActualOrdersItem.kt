package orders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.glue.ItemListAdapter
import com.xwray.groupie.viewbinding.BindableItem
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.databinding.HorizontalActiveOrdersLayoutBinding

/**
 * The row of active orders on the orders page: a horizontal list of order cards with a page
 * indicator under it.
 */
class ActualOrdersItem(
    private val orders: ArrayList<OrdersListModel>,
    private val listener: OrderActionActual
) : BindableItem<HorizontalActiveOrdersLayoutBinding>() {

    override fun getLayout(): Int = R.layout.horizontal_active_orders_layout

    override fun initializeViewBinding(view: View): HorizontalActiveOrdersLayoutBinding =
        HorizontalActiveOrdersLayoutBinding.bind(view)

    override fun bind(viewBinding: HorizontalActiveOrdersLayoutBinding, position: Int) {
        val adapter = ItemListAdapter(listener)
        adapter.items.addAll(orders)
        viewBinding.activeRv.layoutManager =
            LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.activeRv.adapter = adapter
        viewBinding.indicator.attachToRecyclerView(viewBinding.activeRv)
    }
}
