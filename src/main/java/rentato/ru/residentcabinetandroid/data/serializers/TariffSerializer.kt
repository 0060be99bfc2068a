/*
 * Holds a tariff's type and value alongside a nullable user value and the string recording when it
 * was created.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class TariffSerializer {
    @JsonFieldName("user_value")
    var userValue: Double? = null
    @JsonFieldName("user_value_created")
    var userValueCreated: String? = null
    @JsonFieldName("type")
    var type: Int? = 0
    @JsonFieldName("value")
    var value: Double? = 0.0
}
