package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Tag record keyed by the JSON names shown; the "_uid" key lands in the property uid, and every
 * field is a non-null string.
 */
data class TagsSerializer(
    @SerializedName("_uid")
    val uid: String,
    @SerializedName("_type")
    val _type: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("name")
    val name: String
)
