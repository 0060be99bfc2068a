/*
 * Passes a checked state unchanged to the small holder's receipt handler when invoked.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

class PaymentSmallViewHolderReceiptChecked(
    private val holder: PaymentSmallViewHolder
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        holder.onReceiptClick(checked)
    }
}
