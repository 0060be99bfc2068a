package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so an error may arrive without a code or without a message.
 */
class BaseErrorFieldErrorSerializer {

    @SerializedName("code")
    var code: String? = null

    @SerializedName("message")
    var message: String? = null
}
