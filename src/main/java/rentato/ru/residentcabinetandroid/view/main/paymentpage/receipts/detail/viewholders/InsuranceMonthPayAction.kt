/*
 * Forwards a Boolean unchanged to the holder's onPayClicked, so that handler can be passed around
 * as a plain function value.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

class InsuranceMonthPayAction(
    private val holder: InsuranceMonthViewHolder
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        holder.onPayClicked(value)
    }
}
