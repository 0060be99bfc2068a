/*
 * Wraps a meter name passed to the constructor under the "user_meter_name" key.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class UserMeterName(name: String?) {
    @JsonFieldName("user_meter_name")
    var userMeterName: String? = name
}
