package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName

/**
 * Action targets. Any of these may be null, and nothing here requires at least one of them to be
 * set.
 */
data class PayloadNotificationSerializer(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("push_reason")
    val push_reason: String?,
    @SerializedName("targeted_advertising_service")
    val targeted_advertising_service: String?
)
