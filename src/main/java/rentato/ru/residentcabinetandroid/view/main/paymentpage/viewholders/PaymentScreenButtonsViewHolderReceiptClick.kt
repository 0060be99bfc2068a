/*
 * Handles a click by passing two strings, fixed when this handler is built, to the holder's
 * receipt handler; the clicked view is ignored.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View

class PaymentScreenButtonsViewHolderReceiptClick(
    private val holder: PaymentScreenButtonsViewHolder,
    private val firstValue: String,
    private val secondValue: String) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onReceiptClick(firstValue, secondValue)
    }
}
