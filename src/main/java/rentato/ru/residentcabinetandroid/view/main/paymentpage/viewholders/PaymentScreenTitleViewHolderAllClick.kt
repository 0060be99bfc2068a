/*
 * Handles a click by calling the title holder's all handler; the clicked view is unused.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View

class PaymentScreenTitleViewHolderAllClick(
    private val holder: PaymentScreenTitleViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onAllClick()
    }
}
