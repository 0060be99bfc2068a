/*
 * Callback taking an animation flag that passes it unchanged to the adapter's mainCallback.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage


class PaymentFragmentAdapterOnCreateViewHolder6(private val adapter: PaymentFragmentAdapter) :
    Function1<Boolean, Unit> {
    override fun invoke(hasAnimation: Boolean) {
        adapter.mainCallback(hasAnimation)
    }
}
