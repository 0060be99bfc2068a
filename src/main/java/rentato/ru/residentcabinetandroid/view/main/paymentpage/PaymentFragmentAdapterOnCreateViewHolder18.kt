/*
 * Callback with no arguments that forwards each invocation to the adapter's payCallback.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder18(private val adapter: PaymentFragmentAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.payCallback()
    }
}
