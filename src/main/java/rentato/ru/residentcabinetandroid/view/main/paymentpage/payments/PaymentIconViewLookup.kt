/*
 * Function object that, each time it is invoked, finds the paymentIconView ImageView inside the
 * holder's item view via findChildView; it stores nothing else.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findChildView

class PaymentIconViewLookup(
    private val viewHolder: PaymentItemViewHolder
) : () -> ImageView {
    override fun invoke(): ImageView {
        return viewHolder.itemView.findChildView(
            R.id.paymentIconView
        )
    }
}
