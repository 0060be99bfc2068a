package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Wraps a user-chosen meter name under the "user_meter_name" key. Null is allowed.
 */
class UserMeterName(name: String?) {
    @SerializedName("user_meter_name")
    var userMeterName: String? = name
}
