/*
 * Maps one receipt period from JSON: total, charge, charge correction, debt, penalty, subsidy,
 * paid, payment and incoming balance, plus lists of turnover groups and additional service
 * records.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class ReceiptSerializer {

    @JsonFieldName("period")
    var period = ""
    /**
     * Amounts are nullable doubles starting at 0.0, so a missing key reads as zero while an
     * explicit JSON null gives null.
     */
    @JsonFieldName("total")
    var total: Double? = 0.0
    @JsonFieldName("charge")
    var charge: Double? = 0.0
    @JsonFieldName("charge_correct")
    var chargeCorrect: Double? = 0.0
    @JsonFieldName("debt")
    var debt: Double? = 0.0
    @JsonFieldName("penalty")
    var penalty: Double? = 0.0
    @JsonFieldName("subsidy")
    var subsidy: Double? = 0.0
    @JsonFieldName("paid")
    var paid: Double? = 0.0
    @JsonFieldName("payment")
    var payment: Double? = 0.0
    @JsonFieldName("incoming_balance")
    var incomingBalance: Double? = 0.0

    @JsonFieldName("turnover_groups")
    var turnoverGroups: ArrayList<TurnoverGroupSerializer>? = ArrayList()

    @JsonFieldName("additional")
    var additionalServices: ArrayList<TurnoverBalanceRecordSerializer>? = ArrayList()
}
