/*
 * Passes a pay click and its boolean argument unchanged to the turnover holder's onPayClick.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

internal class PayClickAction(
    private val owner: LastTurnoverViewHolder
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        owner.onPayClick(p1)
    }
}
