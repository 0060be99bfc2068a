/*
 * Pairs a nullable redirect URL with a nullable user order.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

data class AddOrderModel(
    val redirect_url: String?,
    val user_order: UserOrderModel?,
)
