package rentato.ru.residentcabinetandroid.data.serializers

import json.JsonFieldName

class ReceiptStatusSerializer {
    /**
     * Both fields default to empty strings, not null, when absent.
     */
    @JsonFieldName("status")
    var status = ""

    @JsonFieldName("receipt_url")
    var receiptUrl = ""
}
