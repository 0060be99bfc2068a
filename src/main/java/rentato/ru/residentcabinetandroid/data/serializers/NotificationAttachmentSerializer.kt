package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * The tags list and name are non-null; every other field may be null.
 */
class NotificationAttachmentSerializer(
    @SerializedName("uid") val uid: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Int?,
    @SerializedName("content_type") val content_type: String?,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("linked_from") val linked_from: String?,
    @SerializedName("file_link") val file_link: String?
)
