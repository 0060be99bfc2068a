package rentato.ru.residentcabinetandroid.view.main.marketplace.items.order

import android.view.View
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM

internal class EmptyAllHistoryItemBindLambda(
    private val item: EmptyAllHistoryOrdersItem,
) : Function1<View, Unit> {
    /**
     * Sets scrollState on the listener, which must be an OrdersMPVM or the cast throws
     * ClassCastException.
     */
    override fun invoke(view: View) {
        (item.listener as OrdersMPVM).scrollState.setValue(true)
    }
}
