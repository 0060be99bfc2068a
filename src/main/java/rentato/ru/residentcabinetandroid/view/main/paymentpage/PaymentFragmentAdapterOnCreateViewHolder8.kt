/*
 * Refreshes the adapter's top holder, if one is stored, before passing the flag to mainCallback.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder8(private val adapter: PaymentFragmentAdapter) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        adapter.paymentTopHolder?.refresh()
        adapter.mainCallback(it)
    }
}
