/*
 * Returns the SumView with id incomingBalanceMainValueView under the holder's root view, searching
 * again on every call; !! throws NullPointerException when the id is absent.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.sum.SumView

class ServiceProviderSummaryIncomingBalanceValueLookup(
    private val holder: ServiceProviderSummaryViewHolder
) : () -> SumView {
    override fun invoke(): SumView {
        return holder.rootView.findViewById<SumView>(R.id.incomingBalanceMainValueView)!!
    }
}
