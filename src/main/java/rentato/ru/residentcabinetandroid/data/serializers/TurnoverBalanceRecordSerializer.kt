/*
 * Gson model of one service line in a turnover group: charge, total and the service's identity.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class TurnoverBalanceRecordSerializer {
    @JsonFieldName("charge")
    var charge: Double = 0.0

    @JsonFieldName("total")
    var total: Double = 0.0

    @JsonFieldName("_uid")
    var uid: String = ""

    @JsonFieldName("service_name")
    var serviceName: String = ""

    /**
     * Nullable though defaulted to empty, so callers may see either "" or null.
     */
    @JsonFieldName("service_code")
    var serviceCode: String? = ""
}
