package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Both values are required constructor arguments, and "user" maps to userId.
 */
class TokenSerializer(@SerializedName("token") val token: String, @SerializedName("user") val userId: String)
