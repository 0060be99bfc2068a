package rentato.ru.residentcabinetandroid.data.serializers.request

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying only the account_id of the confidant to remove.
 */
data class RemoveConfidantRequest (
    @SerializedName("account_id")
    val account_id: String
)
