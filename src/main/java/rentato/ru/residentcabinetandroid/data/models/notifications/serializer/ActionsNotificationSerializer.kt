package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName

/**
 * One action attached to a notification. The device, action and button types are plain Ints with
 * no mapping here, and payload and data may be null, so callers must check before reading them.
 */
data class ActionsNotificationSerializer(
    @SerializedName("_uid")
    val _uid: String?,
    @SerializedName("_type")
    val _type: String?,
    @SerializedName("device_type")
    val device_type: Int,
    @SerializedName("action_type")
    val action_type: Int,
    @SerializedName("payload")
    val payload: PayloadNotificationSerializer?,
    @SerializedName("button_type")
    val button_type: Int,
    @SerializedName("button_title")
    val button_title: String?,
    @SerializedName("data")
    val data: DataNotificationSerializer?
)
