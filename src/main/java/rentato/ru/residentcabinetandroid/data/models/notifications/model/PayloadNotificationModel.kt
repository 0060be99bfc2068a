/*
 * Holds an action's phone, link, deeplink, push reason and advertising service; all five fields
 * are nullable.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.model

import java.io.Serializable

data class PayloadNotificationModel(
    val phone: String?,
    val link: String?,
    val deeplink: String?,
    val pushReason: String?,
    val targetedAdvertisingService: String?,
): Serializable
