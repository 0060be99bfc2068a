/*
 * Payment screen row with no data that always reports view type 9.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentDarkStatusBarItem : PaymentAdapterItemView {
    override fun getViewType(): Int  = 9
}
