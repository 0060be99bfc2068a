/*
 * Payment screen row that wraps a nullable ReceiptModel. It always reports view type 2.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel

class PaymentFullRecieptItem(val info: ReceiptModel?) : PaymentAdapterItemView {
    override fun getViewType(): Int = 2
}
