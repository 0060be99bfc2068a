/*
 * Request body carrying two password strings, which Gson serializes under the keys equal_password
 * and password.
 */
package rentato.ru.residentcabinetandroid.data.serializers.request

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SetPasswordRequest (
    @JsonFieldName("equal_password")
    val equal_password: String,
    @JsonFieldName("password")
    val password: String
)
