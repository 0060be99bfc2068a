/*
 * Forwards a Boolean unchanged to the holder's onSwitchChanged, wrapping that handler as a
 * (Boolean) -> Unit function value.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

class InsuranceMonthSwitchAction(
    private val holder: InsuranceMonthViewHolder
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        holder.onSwitchChanged(value)
    }
}
