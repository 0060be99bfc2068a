/*
 * Describes one file attached to a notification; every property is a val, so it cannot change
 * after construction.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

/**
 * Some property names keep their keys' snake_case, such as content_type and file_link.
 */
class NotificationAttachmentSerializer(
    @b_2("uid") val uid: String?,
    @b_2("created") val created: String?,
    @b_2("name") val name: String,
    @b_2("size") val size: Int?,
    @b_2("content_type") val content_type: String?,
    @b_2("tags") val tags: List<String>,
    @b_2("linked_from") val linked_from: String?,
    @b_2("file_link") val file_link: String?
)
