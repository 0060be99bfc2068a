/*
 * Holds one hot category read from JSON by Gson, each property bound to its JSON key; the
 * scaled_icon object nests an IconsSerializer with icons per scale.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unlike the other properties, isAccident and icons have no default, so Kotlin callers must pass
 * both.
 */
data class HotCategorySerializer(
    @JsonFieldName("_uid")
    var uid: String = "",
    @JsonFieldName("_type")
    var type: String = "",
    @JsonFieldName("title")
    var title: String = "",
    @JsonFieldName("icon_name")
    var iconName: String = "",
    @JsonFieldName("classifier_id")
    var classifierId: String = "",
    @JsonFieldName("is_entrance_required")
    var isEntranceRequired: Boolean = false,
    @JsonFieldName("is_accident")
    val isAccident: Boolean,
    @JsonFieldName("scaled_icon")
    var icons: IconsSerializer?
)
