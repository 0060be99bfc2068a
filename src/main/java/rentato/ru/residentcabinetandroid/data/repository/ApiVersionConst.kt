/*
 * Shared endpoint paths, each with its API version built into the path, plus two numeric
 * constants.
 */
package rentato.ru.residentcabinetandroid.data.repository

object ApiVersionConst {

    const val TICKET_LINK = "/api/v6/ticket-list/"
    const val TICKET_STATUSES = "/api/v1/ticketlocalstatus-list/"
    const val AGGREGATE = "/api/v20/aggregate/"

    const val LOAD_NEXT_NOTIFICATIONS = 3
    const val VERSION_MARKETPLACE = 1

}
