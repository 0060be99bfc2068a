/*
 * Each invocation asks koinComponent's Koin container for a TicketInteractor, so the Koin
 * definition decides whether callers share an instance.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.list

import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import org.koin.core.component.KoinComponent

class TicketListAdapterSpecialInject2(
	val koinComponent: KoinComponent
) : () -> TicketInteractor by { koinComponent.getKoin().get() }
