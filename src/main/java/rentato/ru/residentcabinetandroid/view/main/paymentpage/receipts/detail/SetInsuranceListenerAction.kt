/*
 * Stores the listener as the adapter's insuranceListener, which InsuranceSwitchChangedAction later
 * casts to ReceiptFieldsViewHolder.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import app.data.ReceiptListener as InsuranceViewCallback

class SetInsuranceListenerAction(
    private val adapter: TurnoverListAdapter
) : (InsuranceViewCallback) -> Unit {
    override fun invoke(listener: InsuranceViewCallback) {
        adapter.insuranceListener = listener
    }
}
