/*
 * Supplier that looks up the TextView with id titleView in the holder's root view via findView
 * each time it is invoked, keeping no reference.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class TurnoverTitleLookup(
    private val holder: TurnoverViewHolder
) : () -> TextView {
    override fun invoke(): TextView {
        return holder.rootView.findView(R.id.titleView)
    }
}
