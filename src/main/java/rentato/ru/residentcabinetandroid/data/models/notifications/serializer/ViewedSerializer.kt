package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "ok" is exposed under the Kotlin name data.
 */
data class ViewedSerializer(
    @SerializedName("ok")
    val data: Boolean
)
