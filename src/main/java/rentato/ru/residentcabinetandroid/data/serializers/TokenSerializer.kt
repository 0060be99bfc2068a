/*
 * Gson model of a token and its user id, the latter bound to the "user" key.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class TokenSerializer(@JsonFieldName("token") val token: String, @JsonFieldName("user") val userId: String)
