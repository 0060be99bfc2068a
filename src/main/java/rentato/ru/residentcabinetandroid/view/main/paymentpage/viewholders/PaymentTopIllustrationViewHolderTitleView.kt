/*
 * Finds the payment title text inside the top illustration holder's view by id, with a new lookup
 * each call.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentTopIllustrationViewHolderTitleView(
    private val holder: PaymentTopIllustrationViewHolder
) : () -> TextView {
    override fun invoke() = holder.view.findView<TextView>(ViewIds.paymentTitleView)
}
