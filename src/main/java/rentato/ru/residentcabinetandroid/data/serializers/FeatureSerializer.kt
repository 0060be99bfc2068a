package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable and start as null.
 */
class FeatureSerializer{
    @SerializedName("_uid")
    var uid:String? = null

    @SerializedName("details")
    var details: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String? = null
}
