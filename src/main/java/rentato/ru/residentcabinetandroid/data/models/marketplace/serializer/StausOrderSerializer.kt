/*
 * Holds one JSON object's identifier, type tag, name and description, which Gson fills from the
 * key named in each annotation.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class StausOrderSerializer(
    @JsonFieldName("_uid")
    val _uid: String,
    @JsonFieldName("_type")
    val _type: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("description")
    val description: String
)
