package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Data class holding one ttl value, which is null when the key is absent.
 */
data class TtlSerializer(
    @SerializedName("ttl")
    var ttl: Int? = null
)
