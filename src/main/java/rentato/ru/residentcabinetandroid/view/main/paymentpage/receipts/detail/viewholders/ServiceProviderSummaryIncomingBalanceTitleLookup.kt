/*
 * Returns the TextView with id incomingBalanceTitleView from the holder's root view on each call;
 * the !! assertion throws NullPointerException if the layout lacks it.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R

class ServiceProviderSummaryIncomingBalanceTitleLookup(
    private val holder: ServiceProviderSummaryViewHolder
) : () -> TextView {
    override fun invoke(): TextView {
        return holder.rootView.findViewById<TextView>(R.id.incomingBalanceTitleView)!!
    }
}
