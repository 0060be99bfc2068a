/*
 * Item click handler. model.uid is fixed when the handler is built, and item.adapterPosition is
 * read at click time; both go to owner.onItemClicked.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.list

import android.view.View

import rentato.ru.residentcabinetandroid.data.models.TicketModel

import tickets.TicketViewHolder

internal class TicketListAdapterTicketViewHolderBind1(
	val owner: TicketListAdapter,
	val model: TicketModel,
	val item: TicketViewHolder
) : (View) -> Unit by { owner.onItemClicked(model.uid, item.adapterPosition) }
