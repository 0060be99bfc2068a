package rentato.ru.residentcabinetandroid.view.main.care_service

import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetStatusesCurrentUseCase
import app.ui.items.StatusTicketProgressItem
import app.ui.items.TicketOrDocumentItem
import com.xwray.groupie.Group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TicketStatusesVM.loadStatusCoroutine(createDate : String,statusId:TicketLocalStatusModel)
{
    try {
        // Loading is turned on before collecting; the error path below turns it off again.
        showLoadingSuspend(true)
        statusUseCase.invoke(GetStatusesCurrentUseCase.Companion.Parametrs(createDate))
            .collect { list ->
                // Kind 4 of TicketFlowCollector: the five active statuses are drawn together as one
                // progress item where the first of them stands; every other status is an item of
                // its own, the last of the list without the trailing dots.
                val active = list.filter { it.statusTicket in listOf("ticket_performer_assigned", "ticket_in_work", "ticket_clarifying_details", "ticket_deferred", "ticket_returned") }
                val current = statusId.data?.statusTicket
                val items = ArrayList<Group>()
                var progressAdded = false
                list.forEachIndexed { index, status ->
                    if (status !in active) items.add(TicketOrDocumentItem(status, index == list.size - 1, current))
                    else if (!progressAdded) items.add(StatusTicketProgressItem(status, ArrayList(active), current)).also { progressAdded = true }
                }
                withContext(Dispatchers.Main) { updateStatusList(items) }
            }
    } catch (error: Throwable) {
        // The error is reported on the main thread before loading is cleared.
        withContext(Dispatchers.Main){reportError("tickets load statuses", error)}
        // on success the collector hides the loading indicator itself
        showLoadingSuspend(false)
    }
}
