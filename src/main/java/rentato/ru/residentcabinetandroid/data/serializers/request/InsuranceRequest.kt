/*
 * Request body whose single boolean Gson serializes under the key is_active.
 */
package rentato.ru.residentcabinetandroid.data.serializers.request

import com.google.gson.annotations.SerializedName as JsonFieldName

data class InsuranceRequest (
    @JsonFieldName("is_active")
    val is_active: Boolean
)
