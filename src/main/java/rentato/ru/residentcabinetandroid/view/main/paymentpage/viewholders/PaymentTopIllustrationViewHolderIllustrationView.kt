/*
 * Looks up the top illustration holder's image view by its view id, doing a fresh lookup every
 * time it is invoked.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.widget.ImageView
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentTopIllustrationViewHolderIllustrationView(
    private val holder: PaymentTopIllustrationViewHolder
) : () -> ImageView {
    override fun invoke() = holder.view.findView<ImageView>(ViewIds.topIllustrationView)
}
