/*
 * Holds one icon reference from JSON, with nullable _uid and _type values.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

data class IconSerializer(
    @JsonFieldName("_uid")
    var uid: String? = null,
    @JsonFieldName("_type")
    var type: String? = null
)
