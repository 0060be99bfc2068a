/*
 * On a switch toggle, clears the adapter's actions listener if one is set, then passes the checked
 * state to the ReceiptMonthFragment callback's updateInsurance.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

class InsuranceSwitchAction(
    private val adapter: TurnoverListAdapter
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        adapter.actionsListener?.clear()
        val callback = adapter.callback as ReceiptMonthFragment
        callback.updateInsurance(checked)
    }
}
