/*
 * Lists the five states a ticket can be in.
 */
package rentato.ru.residentcabinetandroid.data.models

enum class TicketStatusEnum {
    NEW,
    PENDING,
    DONE,
    CANCEL,
    CLOSE
}
