package tickets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.care_service.list.TicketListAdapter

/**
 * Holds one ticket row of the list (layout item_ticket): number and status title, status icon and
 * description.
 */
class TicketViewHolder(@JvmField val adapter: TicketListAdapter, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val rootView: View = view
    @JvmField val titleView: TextView = view.findViewById(R.id.ticketNumberView)!!
    @JvmField val iconView: ImageView = view.findViewById(R.id.ticketStatusView)!!
    @JvmField val descriptionView: TextView = view.findViewById(R.id.ticketDescriptionView)!!
}
