/*
 * Finds the title holder's title text view by its id on each call; the result is not stored here.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentScreenTitleViewHolderTitleView(
    private val holder: PaymentScreenTitleViewHolder
) : () -> TextView {
    override fun invoke() = holder.view.findView<TextView>(ViewIds.titleView)
}
