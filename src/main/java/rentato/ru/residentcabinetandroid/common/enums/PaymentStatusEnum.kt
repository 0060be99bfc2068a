package rentato.ru.residentcabinetandroid.common.enums

/**
 * Payment states, each exposing an int value from 1 to 3.
 */
enum class PaymentStatusEnum(val value: Int) {
    PENDING(1),
    SUCCESS(2),
    FAILED(3)
}
