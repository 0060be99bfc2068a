package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * One service line in a turnover group. Amounts default to 0.0 and names to empty strings.
 */
class TurnoverBalanceRecordSerializer {
    @SerializedName("charge")
    var charge: Double = 0.0

    @SerializedName("total")
    var total: Double = 0.0

    @SerializedName("_uid")
    var uid: String = ""

    @SerializedName("service_name")
    var serviceName: String = ""

    /**
     * Nullable, unlike serviceName, but it still starts as an empty string, not null.
     */
    @SerializedName("service_code")
    var serviceCode: String? = ""
}
