/*
 * Finds the incomingBalanceTitleView TextView in the turnover holder's view on every invocation.
 * Nothing is cached, and the cast throws if that id is not a TextView.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import rentato.ru.residentcabinetandroid.R

internal class OverpaymentTitleLookup(
    private val owner: LastTurnoverViewHolder
) : Function0<android.widget.TextView> {
    override fun invoke(): android.widget.TextView {
        val parent = owner.view
        val viewId = R.id.incomingBalanceTitleView
        return rentato.ru.residentcabinetandroid.findView(parent, viewId) as android.widget.TextView
    }
}
