/*
 * Stores the received holder as adapter.paymentTopHolder, which the switch callbacks refresh. A
 * later call replaces the earlier holder.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import app.data.InsuranceInteractorHolder

class PaymentFragmentAdapterOnCreateViewHolder4(private val adapter: PaymentFragmentAdapter) :
    Function1<InsuranceInteractorHolder, Unit> {
    override fun invoke(it: InsuranceInteractorHolder) {
        adapter.paymentTopHolder = it
    }
}
