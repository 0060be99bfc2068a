/*
 * Opens one receipt month when invoked. It reads the period and month from the bound model, makes
 * the month's first letter upper case, and passes both to the holder's callback with the holder's
 * adapter position and pending receipt.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import java.util.Locale

internal class ReceiptBindAction(
    private val owner: ReceiptItemViewHolder,
    private val model: ReceiptModel
) : Function0<Unit> {
    override fun invoke() {
        val callback = owner.callback
        val period = model.period
        val month = model.month
        // Capitalize the first letter of the month name
        val month2 = if (month.length > 0) {
            // A lower-case first letter is title-cased in the default locale, so "january" becomes
            // "January".
            StringBuilder().apply {
                append(month[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                append(month.substring(1))
            }.toString()
        } else month
        // The pending receipt must be set before this runs, or `!!` throws.
        callback.openReceiptMonth(period, month2, owner.bindingAdapterPosition, owner.pendingReceipt!!)
    }
}
