/*
 * Finds the receiptTitleView TextView under the holder's root view on every call. The `as` cast
 * throws if that id resolves to a view that is not a TextView.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list

import rentato.ru.residentcabinetandroid.R

internal class ReceiptTitleLookup(
    private val owner: ReceiptItemViewHolder
) : Function0<android.widget.TextView> {
    override fun invoke(): android.widget.TextView {
        val parent = owner.rootView
        val viewId = R.id.receiptTitleView
        return rentato.ru.residentcabinetandroid.findView(parent, viewId) as android.widget.TextView
    }
}
