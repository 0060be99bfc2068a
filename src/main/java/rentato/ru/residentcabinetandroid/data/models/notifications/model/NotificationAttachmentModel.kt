/*
 * Describes one file attached to a notification; only name and tags are non-null, and every other
 * field may be null.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.model

import java.io.Serializable

data class NotificationAttachmentModel (
    val uid: String?,
    val created: String?,
    val name: String,
    val size: Int?,
    val contentType: String?,
    val tags: List<String>,
    val linkedFrom: String?,
    val fileLink: String?
): Serializable
