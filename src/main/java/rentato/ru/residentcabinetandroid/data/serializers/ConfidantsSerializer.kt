package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * _type, _uid and role must always be present, while any of the three name parts may be null.
 */
data class ConfidantsSerializer(
        @field:SerializedName("type")val _type:String,
                                @field:SerializedName("_uid")val _uid:String,
                                @field:SerializedName("role")val role:Int,
                                @field:SerializedName("first_name")val first_name:String?,
                                @field:SerializedName("last_name")val last_name:String?,
                                @field:SerializedName("middle_name")val middle_name:String?
)
