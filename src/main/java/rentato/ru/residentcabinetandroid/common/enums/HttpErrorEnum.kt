/*
 * Lists HTTP status codes and app-specific error codes, each tied to an int. That int is only a
 * constructor parameter, not a readable property.
 */
package rentato.ru.residentcabinetandroid.common.enums

enum class HttpErrorEnum(value: Int) {
    BadRequest(400),
    InternalServerError(500),
    Unauthorized(401),
    NotAcceptable(406),
    NotFound(404),
    Unknown(0),
    BillingAccountNotFound(1),
    TicketLimitPerDayExceeded(3),

    ArendaTimeout(2),
    AccountAlreadyExist(4),
    NoAccountExist(5),
    ACCOUNT_NEED_VERIFICATION(6),
    ACCOUNT_NOT_FOUND(7),
    HOLDER_CODE_WRONG(8),
    ACCOUNT_NOT_MIGRATE(9),

    SmsLimitPerDayExceeded(429);
}
