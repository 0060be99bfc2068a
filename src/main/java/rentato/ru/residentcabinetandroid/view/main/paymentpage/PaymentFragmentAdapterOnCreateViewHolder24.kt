/*
 * Callback with one argument that forwards the new switch state to the adapter's
 * insuranceViewCallback.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder24(private val adapter: PaymentFragmentAdapter) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        adapter.insuranceViewCallback.onSwitchChanged(it)
    }
}
