/*
 * Finds the root_refused FrameLayout in the refused holder's view each time it is invoked. Nothing
 * is cached, and the cast fails if the layout uses another type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R

internal class RefusedRootLookup(
    private val owner: PaymentRefusedViewHolder
) : Function0<FrameLayout> {
    override fun invoke(): FrameLayout {
        val parent = owner.view
        val viewId = R.id.root_refused
        return rentato.ru.residentcabinetandroid.findView(parent, viewId) as FrameLayout
    }
}
