/*
 * Payment screen row that wraps a non-null PaymentModel. It always reports view type 5.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

import rentato.ru.residentcabinetandroid.data.models.PaymentModel

class PaymentPaymentItem(val info: PaymentModel) : PaymentAdapterItemView {
    override fun getViewType(): Int = 5
}
