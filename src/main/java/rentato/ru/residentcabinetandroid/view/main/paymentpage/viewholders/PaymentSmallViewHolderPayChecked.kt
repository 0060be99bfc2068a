/*
 * Passes a checked state straight through to the small holder's pay handler.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

class PaymentSmallViewHolderPayChecked(
    private val holder: PaymentSmallViewHolder
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        holder.onPayClick(checked)
    }
}
