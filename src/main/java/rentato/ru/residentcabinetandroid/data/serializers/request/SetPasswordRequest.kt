package rentato.ru.residentcabinetandroid.data.serializers.request

import com.google.gson.annotations.SerializedName

/**
 * Both password fields are sent as given; this class performs no comparison between them.
 */
data class SetPasswordRequest (
    @SerializedName("equal_password")
    val equal_password: String,
    @SerializedName("password")
    val password: String
)
