/*
 * Forwards each checked state it receives, unchanged, to the small holder's receipt handler.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

class PaymentSmallViewHolderReceiptCheckedAgain(
    private val holder: PaymentSmallViewHolder
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        holder.onReceiptClick(checked)
    }
}
