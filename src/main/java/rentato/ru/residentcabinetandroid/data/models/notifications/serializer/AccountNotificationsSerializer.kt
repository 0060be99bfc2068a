package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ImageSerializer
import rentato.ru.residentcabinetandroid.data.serializers.NotificationAttachmentSerializer
import com.google.gson.annotations.SerializedName

/**
 * One account notification as mapped from JSON by the SerializedName keys. Text, dates and images
 * are nullable, but notification_type and is_viewed are non-null primitives, so an absent key
 * cannot be told apart from a default value. The dates stay raw strings; parsing is left to
 * callers.
 */
data class AccountNotificationsSerializer(
    @SerializedName("_uid")
    val _uid: String?,
    @SerializedName("_type")
    val _type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("short_text")
    val short_text: String?,
    @SerializedName("full_text")
    val full_text: String?,
    @SerializedName("date_from")
    val date_from: String?,
    @SerializedName("date_to")
    val date_to: String?,
    @SerializedName("notification_type")
    val notification_type: Int,
    @SerializedName("image")
    val image: ImageSerializer?,
    @SerializedName("image_x1")
    val image_x1: ImageSerializer?,
    @SerializedName("image_x2")
    val image_x2: ImageSerializer?,
    @SerializedName("is_viewed")
    val is_viewed: Boolean,
    @SerializedName("actions")
    val actions: List<ActionsNotificationSerializer>?,
    @SerializedName("attachments")
    var attachments: ArrayList<NotificationAttachmentSerializer>?
)
