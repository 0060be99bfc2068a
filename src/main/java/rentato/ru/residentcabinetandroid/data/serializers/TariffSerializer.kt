package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class TariffSerializer {
    @SerializedName("user_value")
    var userValue: Double? = null
    @SerializedName("user_value_created")
    var userValueCreated: String? = null
    @SerializedName("type")
    var type: Int? = 0
    @SerializedName("value")
    var value: Double? = 0.0
}
