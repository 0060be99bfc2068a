/*
 * Callback taking an item position that shows the PaymentPaymentItem's info through
 * paymentPointStyle. A different item type at that position throws ClassCastException.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentPaymentItem

class PaymentFragmentAdapterOnCreateViewHolder22(private val adapter: PaymentFragmentAdapter) :
    Function1<Int, Unit> {
    override fun invoke(it: Int) {
        val paymentPaymentModel =
            adapter.items[it] as PaymentPaymentItem
        adapter.paymentPointStyle?.showPaymentDetails(paymentPaymentModel.info)
    }
}
