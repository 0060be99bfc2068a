/*
 * Payment screen row with no data that always reports view type 13.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentEpdRefusedAdapterItem : PaymentAdapterItemView {
    override fun getViewType(): Int = 13
}
