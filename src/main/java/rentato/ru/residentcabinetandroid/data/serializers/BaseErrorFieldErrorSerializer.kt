/*
 * Gson pair of an error code and a message, both null when omitted.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class BaseErrorFieldErrorSerializer {

    @JsonFieldName("code")
    var code: String? = null

    @JsonFieldName("message")
    var message: String? = null
}
