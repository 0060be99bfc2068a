/*
 * Wraps a single non-null Boolean; unlike the other models here, it is not Serializable.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.model

data class ViewedModel(
    val data: Boolean
)
