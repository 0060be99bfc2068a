/*
 * Returns the payment_deadline TextView from the deadline holder's view each time it is invoked.
 * The cast fails if that id has another type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.findView

internal class PaymentDeadlineLookup(private val owner: PaymentDeadlineViewHolder) :
    Function0<TextView> {
    override fun invoke(): TextView {
        return findView(owner.view, R.id.payment_deadline) as TextView
    }
}
