/*
 * Turns a click on a payment receipt holder into the adapter's onSolutionSelected call and ignores
 * which holder was clicked.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list

import app.data.PaymentReceiptHolder

internal class ReceiptHolderClickAction(
    private val adapter: ReceiptAllAdapter
) : Function1<PaymentReceiptHolder, Unit> {
    override fun invoke(p1: PaymentReceiptHolder) {
        adapter.onSolutionSelected()
    }
}
