/*
 * Ignores the clicked View and calls the refused holder's onArrowClick, which is separate from its
 * onClick.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View

internal class RefusedArrowClickAction(
    private val owner: PaymentRefusedViewHolder
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.onArrowClick()
    }
}
