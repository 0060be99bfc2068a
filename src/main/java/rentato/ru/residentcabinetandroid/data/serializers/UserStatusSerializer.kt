package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Both fields are required constructor arguments, though either may be null.
 */
data class UserStatusSerializer(
 @SerializedName("agreement")
 var agreement: AgreementStatusSerializer?,
 @SerializedName("is_data_prefilled")
 var isDataPrefilled: Boolean?
 )
