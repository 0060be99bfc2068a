/*
 * Looks up R.id.ticketDescriptionView in holder.itemView on every invocation and casts it to
 * TextView, throwing ClassCastException on a mismatch.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import android.widget.TextView

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class TicketMainInfoViewHolderTicketDescriptionView2(
	val holder: TicketMainInfoViewHolder
) : () -> TextView by { holder.itemView.findView(R.id.ticketDescriptionView) as TextView }
