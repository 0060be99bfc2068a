/*
 * Holds one page of tickets and the next page number, either possibly null.
 */
package rentato.ru.residentcabinetandroid.data.models

data class TicketModelData(
    val tickets: ArrayList<TicketModel>?,
    val nextPage: Int?
)
