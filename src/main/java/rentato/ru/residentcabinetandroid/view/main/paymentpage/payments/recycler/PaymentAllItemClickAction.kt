/*
 * Click action that passes the item's payment to its listener; payment must be set first, or the
 * !! assertion throws.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.recycler

import android.view.View

class PaymentAllItemClickAction(
    private val item: PaymentItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        item.listener(
            item.payment!!
        )
    }
}
