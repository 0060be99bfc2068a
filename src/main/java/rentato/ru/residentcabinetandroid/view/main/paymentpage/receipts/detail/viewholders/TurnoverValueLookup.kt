/*
 * Supplier that looks up the SumView with id mainValueView in the holder's root view via findView
 * on every invocation; nothing is cached.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.view.sum.SumView

class TurnoverValueLookup(
    private val holder: TurnoverViewHolder
) : () -> SumView {
    override fun invoke(): SumView {
        return holder.rootView.findView(R.id.mainValueView)
    }
}
