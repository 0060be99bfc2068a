/*
 * Request body with one account id string, which Gson serializes under the key account_id.
 */
package rentato.ru.residentcabinetandroid.data.serializers.request

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RemoveConfidantRequest (
    @JsonFieldName("account_id")
    val account_id: String
)
