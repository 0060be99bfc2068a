/*
 * Maps one payment from JSON: id, integer status, amount, date, bank id, check URL and nested
 * payment point details.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class PaymentSerializer {
    @JsonFieldName("_uid")
    var uid: String = ""
    @JsonFieldName("status")
    var status: Int = 0
    @JsonFieldName("amount")
    var amount: Double = 0.0
    @JsonFieldName("payment_date")
    var paymentDate: String? = null
    @JsonFieldName("payment_point_details")
    var paymentPoint = PaymentPointSerializer()
    @JsonFieldName("bank_id")
    var paymentBankId: String? = null
    @JsonFieldName("check_url")
    var checkUrl: String? = null
}
