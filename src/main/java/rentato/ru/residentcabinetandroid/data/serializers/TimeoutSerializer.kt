package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Wraps a single timeout value, which is null when the key is missing.
 */
class TimeoutSerializer {
    @SerializedName("timeout")
    var timeout: Int? = null
}
