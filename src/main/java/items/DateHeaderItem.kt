package items

import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.PaymentModel

/**
 * The year above a run of payments; it keeps the first payment of its year so the list can tell
 * whether the next page starts a new year.
 */
class DateHeaderItem(val year: String?, val payment: PaymentModel) : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.payment_year_title

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.yearView)?.text = year
    }
}
