/*
 * Returns the SumView with id totalMainValueView from the holder's root view on each call; if no
 * such view exists, !! throws NullPointerException.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.sum.SumView

class ServiceProviderSummaryTotalMainValueLookup(
    private val holder: ServiceProviderSummaryViewHolder
) : () -> SumView {
    override fun invoke(): SumView {
        return holder.rootView.findViewById<SumView>(R.id.totalMainValueView)!!
    }
}
