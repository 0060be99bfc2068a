/*
 * Holds a showcase parsed by Gson from JSON; its "_uid" key lands in a property named uid, without
 * the leading underscore.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ShowCaseSerializer (
    @JsonFieldName("_uid") val uid: String,
    @JsonFieldName("_type") val _type: String,
    @JsonFieldName("created") val created: String,
    @JsonFieldName("name") val name: String
)
