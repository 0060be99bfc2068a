/*
 * Supplier of the incomingBalanceBlockView from the holder's root view, found by findViewById on
 * each call; a layout lacking that id makes !! throw NullPointerException.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import android.view.View
import rentato.ru.residentcabinetandroid.R

class ServiceProviderSummaryIncomingBalanceBlockLookup(
    private val holder: ServiceProviderSummaryViewHolder
) : () -> View {
    override fun invoke(): View {
        return holder.rootView.findViewById<View>(R.id.incomingBalanceBlockView)!!
    }
}
