/*
 * Payment screen row with no data that always reports view type 12.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentEpdRefusalAdapterItem : PaymentAdapterItemView {
    override fun getViewType(): Int = 12
}
