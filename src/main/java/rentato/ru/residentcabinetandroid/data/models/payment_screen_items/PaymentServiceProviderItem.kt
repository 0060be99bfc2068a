/*
 * Payment screen row that wraps a non-null ServiceProviderModel. It always reports view type 10.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

import rentato.ru.residentcabinetandroid.data.models.ServiceProviderModel

class PaymentServiceProviderItem(val info: ServiceProviderModel) : PaymentAdapterItemView {
    override fun getViewType(): Int = 10
}
