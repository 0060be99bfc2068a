package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Maps one order status entry; every field is a non-null String.
 */
data class StatusOrderListSerializer(
    @SerializedName("_uid") val _uid: String,
    @SerializedName("_type") val _type: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("mapping_name") val mapping_name: String
)
