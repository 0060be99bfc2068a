/*
 * Ignores the clicked View and calls the refused holder's onClick. The arrow uses onArrowClick
 * through RefusedArrowClickAction instead.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View

internal class RefusedClickAction(
    private val owner: PaymentRefusedViewHolder
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.onClick()
    }
}
