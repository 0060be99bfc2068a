/*
 * Click handler that passes the holder's adapter position, read anew at each click, to callback.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders

internal class TicketMainInfoViewHolderBind4(
	val callback: (Int?) -> Unit,
	val holder: TicketMainInfoViewHolder
) : (android.view.View) -> Unit by { callback(holder.adapterPosition) }
