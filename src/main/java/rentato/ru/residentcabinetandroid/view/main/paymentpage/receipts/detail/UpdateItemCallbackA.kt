/*
 * Passes the given index unchanged to the adapter's updateItem on each invoke.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

class UpdateItemCallbackA(
    private val adapter: TurnoverListAdapter
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.updateItem(index)
    }
}
