/*
 * Takes no arguments and calls the small holder's details handler when invoked.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

class PaymentSmallViewHolderDetailsClick(
    private val holder: PaymentSmallViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.onDetailsClick()
    }
}
