/*
 * Gson model of an update entry with its flag, release date, integer version and feature changes.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class UpdateSerializer {
 /**
  * Defaults to false, so an entry without this key is treated as optional.
  */
 @JsonFieldName("is_obligatory")
 var isObligatory: Boolean = false
 @JsonFieldName("release_date")
 var releaseDate: String? = null
 @JsonFieldName("_type")
 var type: String? = null
 @JsonFieldName("_uid")
 var uid: String? = null
 @JsonFieldName("version")
 var version: Int? = null
 @JsonFieldName("changes")
 var changes: ArrayList<FeatureSerializer> = arrayListOf()
}
