/*
 * Supplier of the TextView with id incomingBalanceTitleView from the holder's root view, looked up
 * through findView on every invocation rather than stored.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

class ReceiptFieldsOverpaymentTitleLookup(
    private val holder: ReceiptFieldsViewHolder
) : () -> TextView {
    override fun invoke(): TextView {
        return holder.rootView.findView(R.id.incomingBalanceTitleView)
    }
}
