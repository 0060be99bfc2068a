package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Describes one release entry. isObligatory defaults to false when the key is missing.
 */
class UpdateSerializer {
 @SerializedName("is_obligatory")
 var isObligatory: Boolean = false
 @SerializedName("release_date")
 var releaseDate: String? = null
 @SerializedName("_type")
 var type: String? = null
 @SerializedName("_uid")
 var uid: String? = null
 @SerializedName("version")
 var version: Int? = null
 /**
  * The changes list starts empty rather than null.
  */
 @SerializedName("changes")
 var changes: ArrayList<FeatureSerializer> = arrayListOf()
}
