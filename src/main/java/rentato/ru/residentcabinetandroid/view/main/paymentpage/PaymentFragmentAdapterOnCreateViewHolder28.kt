/*
 * Callback with no arguments that calls showChoosePaymentMethod on the adapter's
 * paymentPointStyle, and does nothing while that is null.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder28(private val adapter: PaymentFragmentAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.paymentPointStyle?.showChoosePaymentMethod()
    }
}
