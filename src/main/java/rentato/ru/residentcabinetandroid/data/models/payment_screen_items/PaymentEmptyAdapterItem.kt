/*
 * Payment screen row with no data that always reports view type 8.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentEmptyAdapterItem : PaymentAdapterItemView {
    override fun getViewType(): Int = 8
}
