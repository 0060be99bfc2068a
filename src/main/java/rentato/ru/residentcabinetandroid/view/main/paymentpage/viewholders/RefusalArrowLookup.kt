/*
 * Returns the arrow ImageView from the refusal holder's view on each call. The cast throws if that
 * id resolves to another view type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class RefusalArrowLookup(private val owner: PaymentRefusalViewHolder) :
    Function0<ImageView> {
    override fun invoke(): ImageView {
        return findView(owner.view, R.id.arrow) as ImageView
    }
}
