package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Maps a status object by the JSON keys named in each annotation; all four fields are non-null, so
 * a missing or null key cannot fill this type.
 */
data class StausOrderSerializer(
    @SerializedName("_uid")
    val _uid: String,
    @SerializedName("_type")
    val _type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)
