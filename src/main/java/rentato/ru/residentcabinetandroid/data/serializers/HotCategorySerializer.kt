package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Every field except isAccident and icons has a default, so those two must always be supplied;
 * isAccident is also the only read-only property.
 */
data class HotCategorySerializer(
    @SerializedName("_uid")
    var uid: String = "",
    @SerializedName("_type")
    var type: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("icon_name")
    var iconName: String = "",
    @SerializedName("classifier_id")
    var classifierId: String = "",
    @SerializedName("is_entrance_required")
    var isEntranceRequired: Boolean = false,
    @SerializedName("is_accident")
    val isAccident: Boolean,
    @SerializedName("scaled_icon")
    var icons: IconsSerializer?
)
