/*
 * Handles a click by calling the title holder's back handler, ignoring which view was clicked.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders

import android.view.View

class PaymentScreenTitleViewHolderBackClick(
    private val holder: PaymentScreenTitleViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onBackClick()
    }
}
