package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * One named status. Its uid is an Int, unlike the String uids elsewhere.
 */
class TicketStatusSerializer {
 @SerializedName("name")
 var name: String? = null
 @SerializedName("_type")
 var type: String? = null
 @SerializedName("_uid")
 var uid: Int? = null
}
