/*
 * Carries a nullable holder code under the JSON key holder_code.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OwnerCodeSerializer(@JsonFieldName("holder_code") var holder_code: String?)
