package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class ReceiptStatusSerializer {
    /**
     * Both fields default to empty strings, not null, when absent.
     */
    @SerializedName("status")
    var status = ""

    @SerializedName("receipt_url")
    var receiptUrl = ""
}
