/*
 * Finds the root_refusal FrameLayout in the refusal holder's view each time it is called. Nothing
 * is cached, and the cast fails if the layout uses another type.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.R

internal class RefusalRootLookup(
    private val owner: PaymentRefusalViewHolder
) : Function0<FrameLayout> {
    override fun invoke(): FrameLayout {
        val parent = owner.view
        val viewId = R.id.root_refusal
        return rentato.ru.residentcabinetandroid.findView(parent, viewId) as FrameLayout
    }
}
