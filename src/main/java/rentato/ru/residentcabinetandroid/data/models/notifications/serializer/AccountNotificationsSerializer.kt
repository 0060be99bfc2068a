package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ImageSerializer
import rentato.ru.residentcabinetandroid.data.serializers.NotificationAttachmentSerializer
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One account notification as mapped from JSON by the SerializedName keys. Text, dates and images
 * are nullable, but notification_type and is_viewed are non-null primitives, so an absent key
 * cannot be told apart from a default value. The dates stay raw strings; parsing is left to
 * callers.
 */
data class AccountNotificationsSerializer(
    @JsonFieldName("_uid")
    val _uid: String?,
    @JsonFieldName("_type")
    val _type: String?,
    @JsonFieldName("created")
    val created: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("short_text")
    val short_text: String?,
    @JsonFieldName("full_text")
    val full_text: String?,
    @JsonFieldName("date_from")
    val date_from: String?,
    @JsonFieldName("date_to")
    val date_to: String?,
    @JsonFieldName("notification_type")
    val notification_type: Int,
    @JsonFieldName("image")
    val image: ImageSerializer?,
    @JsonFieldName("image_x1")
    val image_x1: ImageSerializer?,
    @JsonFieldName("image_x2")
    val image_x2: ImageSerializer?,
    @JsonFieldName("is_viewed")
    val is_viewed: Boolean,
    @JsonFieldName("actions")
    val actions: List<ActionsNotificationSerializer>?,
    @JsonFieldName("attachments")
    var attachments: ArrayList<NotificationAttachmentSerializer>?
)
