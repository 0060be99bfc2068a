/*
 * Gson model that pairs an optional redirect URL with the user order it returns.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AddOrderSerializer(
    @JsonFieldName("redirect_url")
    val redirect_url: String?,
    @JsonFieldName("user_order")
    val user_order: UserOrderSerializer
)
