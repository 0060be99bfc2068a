package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import rentato.ru.residentcabinetandroid.data.serializers.PaymentSerializer
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property maps to the JSON key named in its SerializedName annotation. Payment URL, bill, payments and
 * items are nullable, so the response may omit them and callers must handle null.
 */
data class OrdersListSerializer(
    @b_2("_uid")
    val _uid: String,
    @b_2("_type")
    val _type: String,
    @b_2("created")
    val created: String,
    @b_2("number")
    val number: String,
    @b_2("status")
    val status: StausOrderSerializer,
    @b_2("payment_url")
    val payment_url: String?,
    @b_2("bill")
    val bill: String?,
    @b_2("order_type")
    val order_type: String,
    @b_2("payments")
    val payments: List<PaymentSerializer>?,
    @b_2("items")
    val items: List<OrderItemListSerializer>?
)
