package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * T is the shape of "detail", which varies between error responses; both fields are null when
 * absent.
 */
class ServerErrorSerializer<T> {
    @SerializedName("code")
    var code: String? = null
    @SerializedName("detail")
    var detail: T? = null
}
