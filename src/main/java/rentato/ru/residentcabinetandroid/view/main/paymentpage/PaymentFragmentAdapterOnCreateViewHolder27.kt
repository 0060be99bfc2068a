/*
 * Callback with no arguments that asks the adapter's insuranceViewCallback to handle an info
 * click.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder27(private val adapter: PaymentFragmentAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.insuranceViewCallback
            .onInfoClick()
    }
}
