package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Maps a showcase entry; the "_uid" key lands in a property named uid, unlike the other models.
 */
data class ShowCaseSerializer (
    @SerializedName("_uid") val uid: String,
    @SerializedName("_type") val _type: String,
    @SerializedName("created") val created: String,
    @SerializedName("name") val name: String
)
