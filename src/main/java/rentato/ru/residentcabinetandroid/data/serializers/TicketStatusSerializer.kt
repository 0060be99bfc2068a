/*
 * Gson model of a ticket status with its name, type tag and numeric uid, each null when its key is
 * absent.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class TicketStatusSerializer {
 @JsonFieldName("name")
 var name: String? = null
 @JsonFieldName("_type")
 var type: String? = null
 @JsonFieldName("_uid")
 var uid: Int? = null
}
