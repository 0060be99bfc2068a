/*
 * Stores the received holder as adapter.paymentDetailHolder, which the animation-flag callback
 * casts and fills in.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import app.data.PaymentDetailHolder

class PaymentFragmentAdapterOnCreateViewHolder5(private val adapter: PaymentFragmentAdapter) :
    Function1<PaymentDetailHolder, Unit> {
    override fun invoke(it: PaymentDetailHolder) {
        adapter.paymentDetailHolder = it
    }
}
