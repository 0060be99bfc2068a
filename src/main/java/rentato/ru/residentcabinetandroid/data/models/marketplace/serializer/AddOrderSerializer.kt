package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Maps the add-order response body; redirect_url may be absent, while user_order must be present.
 */
data class AddOrderSerializer(
    @SerializedName("redirect_url")
    val redirect_url: String?,
    @SerializedName("user_order")
    val user_order: UserOrderSerializer
)
