/*
 * Sends a payment-method click with no arguments to the turnover holder's onPaymentMethodClick.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

internal class PaymentMethodClickAction(
    private val owner: LastTurnoverViewHolder
) : Function0<Unit> {
    override fun invoke() {
        owner.onPaymentMethodClick()
    }
}
