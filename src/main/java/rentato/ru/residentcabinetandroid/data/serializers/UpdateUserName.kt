package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Name fields as first_name, middle_name and last_name. Each may be null.
 */
data class UpdateUserName(
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("middle_name")
    var middleName: String?,
    @SerializedName("last_name")
    var lastName: String?
)
