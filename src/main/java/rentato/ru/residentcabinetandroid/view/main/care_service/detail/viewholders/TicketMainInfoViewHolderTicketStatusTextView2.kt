/*
 * Fetches R.id.ticketStatusCreatedView from the holder's item view on each call and casts it to
 * TextView.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.widget.TextView

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class TicketMainInfoViewHolderTicketStatusTextView2(
	val holder: TicketMainInfoViewHolder
) : () -> TextView by { holder.itemView.findView(R.id.ticketStatusCreatedView) as TextView }
