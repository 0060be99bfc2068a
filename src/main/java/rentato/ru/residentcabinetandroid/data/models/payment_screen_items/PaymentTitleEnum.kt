/*
 * The two title kinds that PaymentListTitleItem turns into view types 4 and 6.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

enum class PaymentTitleEnum {
    PAYMENT, RECEIPT
}
