package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Group totals: the amounts are nullable but start at 0.0, so null appears only if it is assigned.
 * The uid, type and provider id default to empty strings.
 */
class TurnoverGroupSerializer {
    @SerializedName("_uid")
    var uid: String = ""

    @SerializedName("_type")
    var type: String = ""

    @SerializedName("charge")
    var charge: Double? = 0.0

    @SerializedName("charge_correct")
    var chargeCorrect: Double? = 0.0

    @SerializedName("payment")
    var payment: Double? = 0.0

    @SerializedName("incoming_balance")
    var incomingBalance: Double? = 0.0

    @SerializedName("subsidy")
    var subsidy: Double? = 0.0

    @SerializedName("penalty")
    var penalty: Double? = 0.0

    @SerializedName("total")
    var total: Double? = 0.0

    @SerializedName("service_provider_id")
    var serviceProviderId: String = ""

    /**
     * Per-service records; the list starts empty and is never null.
     */
    @SerializedName("turnover_balance_records")
    var turnoverBalanceRecords: ArrayList<TurnoverBalanceRecordSerializer> =
        arrayListOf()

}
