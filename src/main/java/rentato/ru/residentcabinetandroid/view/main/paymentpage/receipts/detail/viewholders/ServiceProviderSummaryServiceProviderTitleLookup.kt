/*
 * Returns the TextView with id serviceProviderTitleView from the holder's root view on each call;
 * !! throws NullPointerException if no view has that id.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R

class ServiceProviderSummaryServiceProviderTitleLookup(
    private val holder: ServiceProviderSummaryViewHolder
) : () -> TextView {
    override fun invoke(): TextView {
        return holder.rootView.findViewById<TextView>(R.id.serviceProviderTitleView)!!
    }
}
