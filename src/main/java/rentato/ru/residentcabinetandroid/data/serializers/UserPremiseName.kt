/*
 * Wraps a premise name passed to the constructor under the "user_premise_name" key.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class UserPremiseName(name: String?) {
    @JsonFieldName("user_premise_name")
    var userPremiseName: String? = name
}
