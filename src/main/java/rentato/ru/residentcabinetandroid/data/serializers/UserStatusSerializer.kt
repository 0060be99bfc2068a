/*
 * Data class with the user's agreement status and whether their data is prefilled; both are
 * nullable.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

data class UserStatusSerializer(
 @JsonFieldName("agreement")
 var agreement: AgreementStatusSerializer?,
 @JsonFieldName("is_data_prefilled")
 var isDataPrefilled: Boolean?
 )
