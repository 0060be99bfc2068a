package rentato.ru.residentcabinetandroid.view.main.care_service.list

import android.view.View

import rentato.ru.residentcabinetandroid.data.models.TicketModel

import app.ticket.dialog.c_2

/**
 * Ignores the clicked View; model and item are fixed when the listener is built.
 */
internal class TicketListAdapterTicketViewHolderBind1(
	val owner: TicketListAdapter,
	val model: TicketModel,
	val item: c_2
) : (View) -> Unit by { owner.ticketRepository(model.uid, item.d()) }
