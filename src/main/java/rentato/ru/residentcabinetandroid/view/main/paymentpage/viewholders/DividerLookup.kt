/*
 * Returns the PaymentEmptyEpdViewHolder's view with id space as an ImageView on each call. The
 * cast fails if that view has another type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class DividerLookup(private val owner: PaymentEmptyEpdViewHolder) :
    Function0<ImageView> {
    override fun invoke(): ImageView {
        return findView(owner.view, R.id.space) as ImageView
    }
}
