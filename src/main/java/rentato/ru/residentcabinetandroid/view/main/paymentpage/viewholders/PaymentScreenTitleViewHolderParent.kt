/*
 * Looks up the title holder's constraint layout by view id each time it is invoked, returning it
 * typed as a ConstraintLayout.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentScreenTitleViewHolderParent(
    private val holder: PaymentScreenTitleViewHolder
) : () -> ConstraintLayout {
    override fun invoke() = holder.view.findView<ConstraintLayout>(ViewIds.constraintLayout)
}
