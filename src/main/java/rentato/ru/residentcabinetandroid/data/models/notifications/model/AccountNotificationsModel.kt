/*
 * Holds one notification as the app uses it, with its images, actions and attachments; it
 * implements Serializable.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.model

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ImageModel
import java.io.Serializable

/**
 * The notification can be marked as viewed later, because isViewed is a var.
 */
data class AccountNotificationsModel(
    val _uid: String?,
    val _type: String?,
    val created: String?,
    val title: String?,
    val shortText: String?,
    val fullText: String?,
    val dateFrom: String?,
    val dateTo: String?,
    val notificationType: Int,
    val image: ImageModel?,
    val image_x1: ImageModel?,
    val image_x2: ImageModel?,
    var isViewed: Boolean,
    val actions: List<ActionsNotificationModel>?,
    val attachments: List<NotificationAttachmentModel>?
) : Serializable
