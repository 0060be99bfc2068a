/*
 * Defines the fixed set of six states a payment entry can take.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.payment

enum class PaymentState {
    PAY_BY, DONE, PENDING, INSURANCE_ACTIVE_NOT_PAY, PAY_WITH_INSURANCE, NOT_FOUND
}
