/*
 * Stores the received PaymentReceiptHolder as adapter.paymentFullHolder, replacing any earlier
 * one. The switch-change callback later reads it.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import app.data.PaymentReceiptHolder

class PaymentFragmentAdapterOnCreateViewHolder23(private val adapter: PaymentFragmentAdapter) :
    Function1<PaymentReceiptHolder, Unit> {
    override fun invoke(it: PaymentReceiptHolder) {
        adapter.paymentFullHolder = it
    }
}
