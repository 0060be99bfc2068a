/*
 * Payment screen row with no data that always reports view type 14.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentEmptyEpdAdapterItem : PaymentAdapterItemView {
    override fun getViewType(): Int = 14
}
