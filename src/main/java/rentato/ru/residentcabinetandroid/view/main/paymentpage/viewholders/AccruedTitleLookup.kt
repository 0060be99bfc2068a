/*
 * Finds the accuredTitleView TextView in the turnover holder's view each time it is invoked. The
 * result is not cached, and the cast throws if the view has another type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import rentato.ru.residentcabinetandroid.R

internal class AccruedTitleLookup(
    private val owner: LastTurnoverViewHolder
) : Function0<android.widget.TextView> {
    override fun invoke(): android.widget.TextView {
        val parent = owner.view
        val viewId = R.id.accuredTitleView
        return rentato.ru.residentcabinetandroid.findView(parent, viewId) as android.widget.TextView
    }
}
