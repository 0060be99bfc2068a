package rentato.ru.residentcabinetandroid.view.main.care_service

import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetStatusesCurrentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TicketStatusesVM.loadStatusCoroutine(createDate : String,statusId:TicketLocalStatusModel)
{
    try {
        // Loading is turned on before collecting; the error path below turns it off again.
        showLoadingSuspend(true)
        statusUseCase.invoke(GetStatusesCurrentUseCase.Companion.Parametrs(createDate))
            .collect(TicketFlowCollector(statusId,4,this))
    } catch (error: Throwable) {
        // The error is reported on the main thread before loading is cleared.
        withContext(Dispatchers.Main){reportError("tickets load statuses", error)}
        // on success the collector hides the loading indicator itself
        showLoadingSuspend(false)
    }
}
