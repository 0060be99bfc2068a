/*
 * Plain data holder for one user order; only number and status are required, and every other field
 * may be null.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

data class UserOrderModel(
    val number: String,
    val status: StatusOrderListModel,
    val payment_url: String?,
    val _uid: String?,
    val _type: String?,
    val order_type: String?,
    val created: String?,
    val payments: List<PaymentModel>?,
    val bill: String?,
    val items: List<OrderItemListModel>?,
    val createdNotFiltered: String?
)
