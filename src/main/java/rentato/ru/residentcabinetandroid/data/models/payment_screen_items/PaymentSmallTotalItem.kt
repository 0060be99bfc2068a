/*
 * Payment screen row that wraps a nullable ReceiptModel. It always reports view type 11.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel

class PaymentSmallTotalItem(val info: ReceiptModel?) : PaymentAdapterItemView {
    override fun getViewType(): Int = 11
}
