/*
 * Opens a new ChoosePaymentMethodDialog on the parent fragment manager of the adapter's callback,
 * under the tag ChoosePaymentMethodDialog.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.ChoosePaymentMethodDialog

class ChoosePaymentMethodAction(
    private val adapter: TurnoverListAdapter
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless the callback is a ReceiptMonthFragment.
        val callback = adapter.callback as ReceiptMonthFragment
        val fragment = ChoosePaymentMethodDialog()
        fragment.show(
            callback.parentFragmentManager,
            "ChoosePaymentMethodDialog"
        )
    }
}
