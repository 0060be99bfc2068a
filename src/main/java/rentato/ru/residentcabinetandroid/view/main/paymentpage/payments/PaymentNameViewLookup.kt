/*
 * Returns the TextView with id paymentNameView from the holder's item view via findChildView,
 * looking it up again on every invoke.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findChildView

class PaymentNameViewLookup(
    private val viewHolder: PaymentItemViewHolder
) : () -> TextView {
    override fun invoke(): TextView {
        return viewHolder.itemView.findChildView(
            R.id.paymentNameView
        )
    }
}
