/*
 * Describes one action of an account notification as Gson reads it, with optional payload and data
 * objects nested beneath it.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The three type codes are plain Ints, and their meanings are not defined here.
 */
data class ActionsNotificationSerializer(
    @JsonFieldName("_uid")
    val _uid: String?,
    @JsonFieldName("_type")
    val _type: String?,
    @JsonFieldName("device_type")
    val device_type: Int,
    @JsonFieldName("action_type")
    val action_type: Int,
    @JsonFieldName("payload")
    val payload: PayloadNotificationSerializer?,
    @JsonFieldName("button_type")
    val button_type: Int,
    @JsonFieldName("button_title")
    val button_title: String?,
    @JsonFieldName("data")
    val data: DataNotificationSerializer?
)
