/*
 * On a switch change, refreshes the stored top holder, recomputes the receipt holder's sum, then
 * records the new state in the insurance interactor. Holders that are not stored are skipped.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list.ReceiptItemViewHolder

class PaymentFragmentAdapterOnCreateViewHolder25(private val adapter: PaymentFragmentAdapter) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        adapter.paymentTopHolder?.refresh()
        // The stored receipt holder must be a ReceiptItemViewHolder, or this cast throws.
        adapter.paymentFullHolder?.let { receiptHolder -> (receiptHolder as ReceiptItemViewHolder).updateSum() }
        adapter.insuranceInteractor.setInsuranceActualSwitch(it)
    }
}
