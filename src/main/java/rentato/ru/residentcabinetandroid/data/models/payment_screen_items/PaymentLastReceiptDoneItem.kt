/*
 * Payment screen row with no data that always reports view type 1.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentLastReceiptDoneItem : PaymentAdapterItemView {
    override fun getViewType(): Int  = 1
}
