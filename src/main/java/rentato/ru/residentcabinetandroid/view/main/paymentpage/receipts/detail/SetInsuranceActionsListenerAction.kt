/*
 * Stores the holder as the adapter's actionsListener, which the insurance switch actions later
 * clear.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import app.data.InsuranceInteractorHolder

class SetInsuranceActionsListenerAction(
    private val adapter: TurnoverListAdapter
) : (InsuranceInteractorHolder) -> Unit {
    override fun invoke(holder: InsuranceInteractorHolder) {
        adapter.actionsListener = holder
    }
}
