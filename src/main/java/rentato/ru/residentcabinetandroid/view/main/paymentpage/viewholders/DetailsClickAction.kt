/*
 * Passes a details click and its boolean argument unchanged to the turnover holder's
 * onDetailsClick.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

internal class DetailsClickAction(
    private val owner: LastTurnoverViewHolder
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        owner.onDetailsClick(p1)
    }
}
