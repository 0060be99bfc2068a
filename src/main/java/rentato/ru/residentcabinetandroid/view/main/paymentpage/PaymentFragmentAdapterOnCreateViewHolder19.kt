package rentato.ru.residentcabinetandroid.view.main.paymentpage

import kotlin.jvm.functions.Function0

/**
 * Forwards a detail click to the adapter's detail callback.
 */
class PaymentFragmentAdapterOnCreateViewHolder19(private val adapter: PaymentFragmentAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.detailCallback()
    }
}
