/*
 * Holds the Koin-injected statuses use case and the live data that the status list is published
 * on. loadStatus runs loadStatusCoroutine through sendRequest, and that coroutine posts its built
 * Groupie items back here through updateStatusList.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetStatusesCurrentUseCase
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import com.xwray.groupie.Group
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TicketStatusesVM : BaseViewModel(), KoinComponent {

    /**
     * Koin's inject() is lazy, so the use case is resolved on first access.
     */
    val statusUseCase : GetStatusesCurrentUseCase by inject()

        val statuses = SingleEventLiveData<ArrayList<Group>>()

    /**
     * The ticket's status history, drawn against the status the ticket stands at now.
     */
    fun loadStatus(ticketUid: String, status: TicketLocalStatusModel) = sendRequest { loadStatusCoroutine(ticketUid, status) }



}
