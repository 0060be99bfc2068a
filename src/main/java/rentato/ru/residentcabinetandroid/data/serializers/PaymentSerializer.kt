package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class PaymentSerializer {
    @SerializedName("_uid")
    var uid: String = ""
    @SerializedName("status")
    var status: Int = 0
    @SerializedName("amount")
    var amount: Double = 0.0
    @SerializedName("payment_date")
    var paymentDate: String? = null
    @SerializedName("payment_point_details")
    var paymentPoint = PaymentPointSerializer()
    @SerializedName("bank_id")
    var paymentBankId: String? = null
    @SerializedName("check_url")
    var checkUrl: String? = null
}
