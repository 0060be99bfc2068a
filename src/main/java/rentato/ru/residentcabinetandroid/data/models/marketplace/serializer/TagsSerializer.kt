/*
 * Holds one tag read from JSON by Gson, with its identifier, type tag, created and updated
 * strings, and name.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON key "_uid" is read into the property uid without the underscore.
 */
data class TagsSerializer(
    @JsonFieldName("_uid")
    val uid: String,
    @JsonFieldName("_type")
    val _type: String,
    @JsonFieldName("created")
    val created: String,
    @JsonFieldName("updated")
    val updated: String,
    @JsonFieldName("name")
    val name: String
)
