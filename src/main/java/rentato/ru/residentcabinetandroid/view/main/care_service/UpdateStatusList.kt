package rentato.ru.residentcabinetandroid.view.main.care_service

import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel

internal fun TicketStatusesVM.updateStatusList(newList :ArrayList<TicketLocalStatusModel>)
{
    // Assigning value directly requires the caller to be on the main thread.
    statuses.value=newList
    setLoading(false)
}
