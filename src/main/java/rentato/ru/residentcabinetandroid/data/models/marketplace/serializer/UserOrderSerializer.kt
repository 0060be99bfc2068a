package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import rentato.ru.residentcabinetandroid.data.serializers.PaymentSerializer
import com.google.gson.annotations.SerializedName

/**
 * Order as sent in JSON. Only payment_url, bill, payments and items may be null; callers must
 * handle null lists separately from empty ones.
 */
data class UserOrderSerializer(
    @SerializedName("_uid")
    val _uid: String,

    @SerializedName("_type")
    val _type: String,

    @SerializedName("created")
    val created: String,

    @SerializedName("number")
    val number: String,

    @SerializedName("status")
    val status: StatusOrderListSerializer,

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
