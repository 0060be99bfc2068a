/*
 * Click listener that ignores the clicked View and passes the holder's current
 * bindingAdapterPosition to the holder's listener.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments

import android.view.View

class PaymentItemClickHandler(
    private val viewHolder: PaymentItemViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        viewHolder.listener(
            viewHolder.bindingAdapterPosition
        )
    }
}
