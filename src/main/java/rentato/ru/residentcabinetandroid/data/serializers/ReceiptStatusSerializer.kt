/*
 * Holds a receipt's status text and its receipt URL, both defaulting to empty strings.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class ReceiptStatusSerializer {
    @JsonFieldName("status")
    var status = ""

    @JsonFieldName("receipt_url")
    var receiptUrl = ""
}
