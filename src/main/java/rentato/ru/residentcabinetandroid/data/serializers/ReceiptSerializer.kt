package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class ReceiptSerializer {

    @SerializedName("period")
    var period = ""
    @SerializedName("total")
    var total: Double? = 0.0
    @SerializedName("charge")
    var charge: Double? = 0.0
    @SerializedName("charge_correct")
    var chargeCorrect: Double? = 0.0
    @SerializedName("debt")
    var debt: Double? = 0.0
    @SerializedName("penalty")
    var penalty: Double? = 0.0
    @SerializedName("subsidy")
    var subsidy: Double? = 0.0
    @SerializedName("paid")
    var paid: Double? = 0.0
    @SerializedName("payment")
    var payment: Double? = 0.0
    @SerializedName("incoming_balance")
    var incomingBalance: Double? = 0.0

    /**
     * Both lists start empty, yet stay nullable for the same reason as the amounts.
     */
    @SerializedName("turnover_groups")
    var turnoverGroups: ArrayList<TurnoverGroupSerializer>? = ArrayList()

    @SerializedName("additional")
    var additionalServices: ArrayList<TurnoverBalanceRecordSerializer>? = ArrayList()
}
