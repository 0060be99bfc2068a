/*
 * Singleton index callback that discards its argument and returns Unit.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail

object IgnoreIndexAction : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
