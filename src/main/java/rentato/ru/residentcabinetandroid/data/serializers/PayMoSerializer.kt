/*
 * Holds a payment reply read from JSON: an integer action code and a redirect URL.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class PayMoSerializer {
    @JsonFieldName("action_code")
    var actionCode: Int = 0
        private set
    @JsonFieldName("redirect_url")
    val redirectUrl: String = ""
}
