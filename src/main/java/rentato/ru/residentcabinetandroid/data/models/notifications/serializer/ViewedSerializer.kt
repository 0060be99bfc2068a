package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import serialization.JsonFieldName

/**
 * The JSON key "ok" is exposed under the Kotlin name data.
 */
data class ViewedSerializer(
    @JsonFieldName("ok")
    val data: Boolean
)
