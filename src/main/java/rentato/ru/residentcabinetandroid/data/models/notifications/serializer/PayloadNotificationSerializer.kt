/*
 * Carries the payload of a notification action, meaning contact and navigation targets plus push
 * and advertising fields, each a nullable string kept unparsed.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class PayloadNotificationSerializer(
    @JsonFieldName("phone")
    val phone: String?,
    @JsonFieldName("link")
    val link: String?,
    @JsonFieldName("deeplink")
    val deeplink: String?,
    @JsonFieldName("push_reason")
    val push_reason: String?,
    @JsonFieldName("targeted_advertising_service")
    val targeted_advertising_service: String?
)
