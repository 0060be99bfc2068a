package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a missing key leaves null rather than an empty string.
 */
data class IconSerializer(
    @SerializedName("_uid")
    var uid: String? = null,
    @SerializedName("_type")
    var type: String? = null
)
