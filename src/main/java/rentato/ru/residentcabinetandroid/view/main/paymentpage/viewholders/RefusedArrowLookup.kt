/*
 * Returns the arrowClose ImageView from the refused holder's view on every call. The cast throws
 * if that id has another view type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class RefusedArrowLookup(
    private val owner: PaymentRefusedViewHolder
) : Function0<ImageView> {
    override fun invoke(): ImageView {
        return findView(owner.view, R.id.arrowClose) as ImageView
    }
}
