/*
 * Gson model holding one timeout value, left null when the key is absent.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class TimeoutSerializer {
    @JsonFieldName("timeout")
    var timeout: Int? = null
}
