/*
 * Gson model of one turnover group, holding its money totals plus the per-service records read
 * from turnover_balance_records.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class TurnoverGroupSerializer {
    @JsonFieldName("_uid")
    var uid: String = ""

    @JsonFieldName("_type")
    var type: String = ""

    /**
     * Each amount defaults to 0.0 when its key is missing but becomes null if the JSON sends null,
     * so readers must handle both.
     */
    @JsonFieldName("charge")
    var charge: Double? = 0.0

    @JsonFieldName("charge_correct")
    var chargeCorrect: Double? = 0.0

    @JsonFieldName("payment")
    var payment: Double? = 0.0

    @JsonFieldName("incoming_balance")
    var incomingBalance: Double? = 0.0

    @JsonFieldName("subsidy")
    var subsidy: Double? = 0.0

    @JsonFieldName("penalty")
    var penalty: Double? = 0.0

    @JsonFieldName("total")
    var total: Double? = 0.0

    @JsonFieldName("service_provider_id")
    var serviceProviderId: String = ""

    @JsonFieldName("turnover_balance_records")
    var turnoverBalanceRecords: ArrayList<TurnoverBalanceRecordSerializer> =
        arrayListOf()

}
