package rentato.ru.residentcabinetandroid.view.main.marketplace.items.order

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM

internal class EmptyAllHistoryItemBindLambda(
    private val item: EmptyAllHistoryOrdersItem,
) : Function0<Unit> {
    /**
     * Sets errorState3 on the listener, which must be an OrdersMPVM or the cast throws
     * ClassCastException.
     */
    override fun invoke() {
        (item.listener as OrdersMPVM).errorState3.setValue(true)
    }
}
