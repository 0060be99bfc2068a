/*
 * One page of tickets with total count, page count, page size and current page. The next and
 * previous page numbers are nullable.
 */
package rentato.ru.residentcabinetandroid.data.models.tickets

import rentato.ru.residentcabinetandroid.data.models.TicketModel

data class TicketDataModel(
    var count: Int,

    var pages: Int,
    var pageSize: Int,
    var page: Int,
    var pageNext: Int?,
    var pagePrevious: Int?,
    var tickets: ArrayList<TicketModel>
)
