/*
 * Callback with no arguments that forwards each invocation to the adapter's helpCallback.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder3(private val adapter: PaymentFragmentAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.helpCallback()
    }
}
