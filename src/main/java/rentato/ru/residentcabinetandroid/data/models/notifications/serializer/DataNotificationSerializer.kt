package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName

/**
 * Extra action data; both fields may be absent.
 */
data class DataNotificationSerializer(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("receipt_url")
    val receipt_url: String?
)
