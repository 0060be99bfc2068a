/*
 * Passes the boolean argument straight to the turnover holder's updateInsuranceSwitch, with no
 * change or check.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

internal class InsuranceSwitchAction(
    private val owner: LastTurnoverViewHolder
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        owner.updateInsuranceSwitch(p1)
    }
}
