/*
 * Each call looks up R.id.ticket_status in holder.itemView and casts it to the custom
 * TicketStatusLayout, so the layout must declare that exact class.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.custom.TicketStatusLayout

internal class TicketMainInfoViewHolderTicketStatus2(
	val holder: TicketMainInfoViewHolder
) : () -> TicketStatusLayout by { holder.itemView.findView(R.id.ticket_status) as TicketStatusLayout }
