/*
 * Returns the small holder's paid sum view, looked up by id on each call.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import rentato.ru.residentcabinetandroid.view.sum.SumView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentSmallViewHolderPaidView(
    private val holder: PaymentSmallViewHolder
) : () -> SumView {
    /**
     * The !! turns a null result from findViewById into a NullPointerException.
     */
    override fun invoke() = holder.view.findViewById<SumView>(ViewIds.paidMainValueView)!!
}
