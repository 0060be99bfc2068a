/*
 * Payment action row with period, dept, provider count and nullable insurance settings.
 * isNeedToPay defaults to true. View type is 3.
 */
package rentato.ru.residentcabinetandroid.data.models.payment_screen_items

class PaymentButtonsItem(
    val isNeedToPay: Boolean = true,
    val period: String,
    val dept: Double,
    val serviceProviderCount: Int,
    val insuranceEnabled: Boolean?,
    val insuranceServiceCode: String?
) : PaymentAdapterItemView {
    override fun getViewType(): Int = 3
}
