/*
 * Click handler that casts the item's listener to OrdersMPVM and posts the order's uid to
 * filterState; a null uid throws NullPointerException.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.order

import android.view.View
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM

internal class HistoryNotActiveOrderItemBindLambda(
    private val item: HistoryOrderItem,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        (item.listener as OrdersMPVM).filterState.setValue(item.order._uid!!)
    }
}
