/*
 * Holds one notification action: its ids, int-coded device, action and button kinds, button
 * caption, and nested payload and data models.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.model

import java.io.Serializable

data class ActionsNotificationModel(
    val _uid: String?,
    val _type: String?,
    val deviceType: Int,
    val actionType: Int,
    val payload: PayloadNotificationModel?,
    val buttonType: Int,
    val buttonTitle: String?,
    val data: DataNotificationModel?,
): Serializable
