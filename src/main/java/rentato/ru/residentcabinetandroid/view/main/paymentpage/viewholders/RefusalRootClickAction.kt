/*
 * Calls the same onClick on the refusal holder as RefusalClickAction does. The View passed in is
 * ignored.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View

internal class RefusalRootClickAction(
    private val owner: PaymentRefusalViewHolder
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        owner.onClick()
    }
}
