/*
 * Returns the TextView with id paymentDateView inside the holder's item view, calling
 * findChildView on every invoke; it keeps only the holder reference.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findChildView

class PaymentHintViewLookup(
    private val viewHolder: PaymentItemViewHolder
) : () -> TextView {
    override fun invoke(): TextView {
        return viewHolder.itemView.findChildView(
            R.id.paymentDateView
        )
    }
}
