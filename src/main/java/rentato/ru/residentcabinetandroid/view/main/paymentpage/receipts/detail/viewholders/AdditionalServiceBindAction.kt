/*
 * Zero-argument action that flips the receipt's insuranceShown flag, then passes the holder's
 * adapter position to the holder's callback.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel

class AdditionalServiceBindAction(
    private val holder: AdditionalServiceViewHolder,
    private val model: ReceiptModel?
) : () -> Unit {
    override fun invoke() {
        // With a null model the flip is skipped, but the callback still runs.
        model?.let { it.insuranceShown = !it.insuranceShown }
        holder.callback.invoke(holder.bindingAdapterPosition)
    }
}
