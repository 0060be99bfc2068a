/*
 * Sends a receipt click with no arguments to the turnover holder's onReceiptClick.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

internal class ReceiptClickAction(
    private val owner: LastTurnoverViewHolder
) : Function0<Unit> {
    override fun invoke() {
        owner.onReceiptClick()
    }
}
