/*
 * Publishes the built status items and then clears the loading state.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import com.xwray.groupie.Group

internal fun TicketStatusesVM.updateStatusList(newList :ArrayList<Group>)
{
    statuses.value=newList
    setLoading(false)
}
