/*
 * Returns the top illustration holder's overlay view, found by id on each call and typed only as a
 * plain View.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentTopIllustrationViewHolderOverlayView(
    private val holder: PaymentTopIllustrationViewHolder
) : () -> View {
    override fun invoke() = holder.view.findView<View>(ViewIds.topIllustrationOverlayView)
}
