/*
 * Sends an insurance click with no arguments to the turnover holder's onInsuranceClick.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

internal class InsuranceClickAction(
    private val owner: LastTurnoverViewHolder
) : Function0<Unit> {
    override fun invoke() {
        owner.onInsuranceClick()
    }
}
