/*
 * Finds the root_empty_epd RelativeLayout in the PaymentEmptyEpdViewHolder's view each time it is
 * called. The cast throws if the layout declares another type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.RelativeLayout
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class EmptyEpdRootLookup(private val owner: PaymentEmptyEpdViewHolder) :
    Function0<RelativeLayout> {
    override fun invoke(): RelativeLayout {
        return findView(owner.view, R.id.root_empty_epd) as RelativeLayout
    }
}
