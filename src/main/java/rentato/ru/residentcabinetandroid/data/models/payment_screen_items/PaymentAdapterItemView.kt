/*
 * Common contract for payment screen list rows: each row reports an integer view type.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

interface PaymentAdapterItemView {
    fun getViewType(): Int
}
