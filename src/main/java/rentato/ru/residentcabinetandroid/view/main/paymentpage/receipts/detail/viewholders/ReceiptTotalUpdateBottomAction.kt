/*
 * Calls the holder's onPayClick with a nullable amount and the provider count of the receipt the
 * holder has at call time; that receipt must be non-null, or !! throws NullPointerException.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

class ReceiptTotalUpdateBottomAction(
    private val holder: ReceiptTotalViewHolder,
    private val amount: Double?
) : () -> Unit {
    override fun invoke() {
        holder.onPayClick.invoke(amount, holder.receipt!!.serviceProviders.size)
    }
}
