/*
 * Carries an action's reason and receipt URL, both nullable, serialized along with its parent.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.model

import java.io.Serializable

data class DataNotificationModel(
    val reason: String?,
    val receiptUrl: String?
): Serializable
