package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import rentato.ru.residentcabinetandroid.data.serializers.PaymentSerializer
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its SerializedName annotation. Payment URL, bill, payments and
 * items are nullable, so the response may omit them and callers must handle null.
 */
data class OrdersListSerializer(
    @SerializedName("_uid")
    val _uid: String,
    @SerializedName("_type")
    val _type: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("status")
    val status: StausOrderSerializer,
    @SerializedName("payment_url")
    val payment_url: String?,
    @SerializedName("bill")
    val bill: String?,
    @SerializedName("order_type")
    val order_type: String,
    @SerializedName("payments")
    val payments: List<PaymentSerializer>?,
    @SerializedName("items")
    val items: List<OrderItemListSerializer>?
)
