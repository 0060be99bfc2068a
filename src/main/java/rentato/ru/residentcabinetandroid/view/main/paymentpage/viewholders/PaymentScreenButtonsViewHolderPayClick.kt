/*
 * Handles a click by passing the holder's adapter position, read at click time rather than bind
 * time, to its pay handler.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View

class PaymentScreenButtonsViewHolderPayClick(
    private val holder: PaymentScreenButtonsViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onPayClick(holder.bindingAdapterPosition)
    }
}
