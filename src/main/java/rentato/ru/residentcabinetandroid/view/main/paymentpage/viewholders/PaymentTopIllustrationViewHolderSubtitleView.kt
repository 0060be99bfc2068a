/*
 * Finds the payment subtitle text inside the top illustration holder's view by id, repeating the
 * lookup on every call.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentTopIllustrationViewHolderSubtitleView(
    private val holder: PaymentTopIllustrationViewHolder
) : () -> TextView {
    override fun invoke() = holder.view.findView<TextView>(ViewIds.paymentSubtitleView)
}
