/*
 * Payment screen row whose non-null ReceiptModel can be replaced later. It reports view type 7.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel

class PaymentReceiptItem(var info: ReceiptModel) : PaymentAdapterItemView {
    override fun getViewType(): Int = 7
}
