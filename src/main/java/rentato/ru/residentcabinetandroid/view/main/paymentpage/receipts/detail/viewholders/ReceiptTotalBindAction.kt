/*
 * Pay action whose amount and receipt are fixed at construction; on invoke it calls the holder's
 * onPayClick with that amount and the receipt's service-provider count as it stands at call time.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel

class ReceiptTotalBindAction(
    private val holder: ReceiptTotalViewHolder,
    private val amount: Double,
    private val model: ReceiptModel
) : () -> Unit {
    override fun invoke() {
        holder.onPayClick(amount, model.serviceProviders.size)
    }
}
