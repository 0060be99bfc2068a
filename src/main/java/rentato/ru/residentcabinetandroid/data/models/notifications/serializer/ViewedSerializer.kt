/*
 * Maps the JSON key ok onto the property data, a non-null Boolean.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ViewedSerializer(
    @JsonFieldName("ok")
    val data: Boolean
)
