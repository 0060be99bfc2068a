/*
 * Holds one confidant entry from JSON as immutable values; uid, type and role are non-null in
 * Kotlin terms, while the three name parts may be null.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

data class ConfidantsSerializer(
        @field:b_2("type")val _type:String,
                                @field:b_2("_uid")val _uid:String,
                                @field:b_2("role")val role:Int,
                                @field:b_2("first_name")val first_name:String?,
                                @field:b_2("last_name")val last_name:String?,
                                @field:b_2("middle_name")val middle_name:String?
)
