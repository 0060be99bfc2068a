/*
 * Holds one order status parsed by Gson from JSON, with its id, type, name, description and
 * mapping_name, all declared non-nullable strings.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class StatusOrderListSerializer(
    @JsonFieldName("_uid") val _uid: String,
    @JsonFieldName("_type") val _type: String,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("description") val description: String,
    @JsonFieldName("mapping_name") val mapping_name: String
)
