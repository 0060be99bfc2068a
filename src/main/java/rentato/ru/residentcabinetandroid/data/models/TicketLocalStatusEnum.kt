package rentato.ru.residentcabinetandroid.data.models

/**
 * Stage of a ticket as shown to the resident, derived from the server's local status mapping name.
 */
enum class TicketLocalStatusEnum {
    IN_PROGRESS,
    APPLY,
    DONE,
    CLOSE,
    CANCEL
}
