/*
 * Callback with no arguments that passes the first payment of the detail account, read from the
 * adapter's lazyDependency, to paymentPointStyle.showPaymentDetails.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder17(private val adapter: PaymentFragmentAdapter) :
    Function0<Unit> {
    override fun invoke() {
        val detailAccount = adapter.lazyDependency.value.detailAccount
        // A null account or a null or empty payments list gives null here, so nothing is shown.
        val lastPayment = detailAccount?.payments?.let {
            it.firstOrNull()
        }
        lastPayment?.let { adapter.paymentPointStyle?.showPaymentDetails(it) }
    }
}
