/*
 * Holds an action's extra data, a reason and a receipt URL, both kept as nullable raw strings.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class DataNotificationSerializer(
    @JsonFieldName("reason")
    val reason: String?,
    @JsonFieldName("receipt_url")
    val receipt_url: String?
)
