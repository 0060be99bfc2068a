/*
 * Describes one user order as Gson reads it from JSON: identity, creation time and number as plain
 * strings, a nested status object, an order type, and optional payment link, bill, payments and
 * items.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import rentato.ru.residentcabinetandroid.data.serializers.PaymentSerializer
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only payment_url, bill, payments and items are nullable, so readers must handle their absence; a
 * missing list comes back null, not empty.
 */
data class UserOrderSerializer(
    @JsonFieldName("_uid")
    val _uid: String,

    @JsonFieldName("_type")
    val _type: String,

    @JsonFieldName("created")
    val created: String,

    @JsonFieldName("number")
    val number: String,

    @JsonFieldName("status")
    val status: StatusOrderListSerializer,

    @JsonFieldName("payment_url")
    val payment_url: String?,

    @JsonFieldName("bill")
    val bill: String?,

    @JsonFieldName("order_type")
    val order_type: String,

    @JsonFieldName("payments")
    val payments: List<PaymentSerializer>?,

    @JsonFieldName("items")
    val items: List<OrderItemListSerializer>?

)
