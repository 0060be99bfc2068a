/*
 * Zero-argument action that only invokes the holder's onPaymentMethodClick callback, with no
 * arguments or state of its own.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

class ReceiptTotalBottomPayAction(
    private val holder: ReceiptTotalViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.onPaymentMethodClick.invoke()
    }
}
