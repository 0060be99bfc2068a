/*
 * Data class carrying first, middle and last name under their snake_case keys; any part may be
 * null.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UpdateUserName(
    @JsonFieldName("first_name")
    var firstName: String?,
    @JsonFieldName("middle_name")
    var middleName: String?,
    @JsonFieldName("last_name")
    var lastName: String?
)
