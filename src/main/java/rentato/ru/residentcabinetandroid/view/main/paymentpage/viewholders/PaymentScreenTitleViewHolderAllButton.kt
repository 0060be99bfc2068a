/*
 * Looks up the title holder's all button by its view id on every call, so nothing is cached
 * between calls.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import com.google.android.material.button.MaterialButton
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.R.id as ViewIds

class PaymentScreenTitleViewHolderAllButton(
    private val holder: PaymentScreenTitleViewHolder
) : () -> MaterialButton {
    override fun invoke() = holder.view.findView<MaterialButton>(ViewIds.allButton)
}
