package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Every parameter except isAccident has a default, so each construction must pass isAccident;
 * isEntranceRequired starts as false and the other fields start as null.
 */
data class ClassifierCategorySerializer(@field:SerializedName("_uid") var uid: String? = null,
                                         @field:SerializedName("_type") var type: String? = null,
                                         @field:SerializedName("name") var name: String? = null,
                                         @field:SerializedName("parent") var parentUid: String? = null,
                                         @field:SerializedName("level") var level: Int? = null,
                                         @field:SerializedName("hint") var hint: String? = null,
                                         @field:SerializedName("created") var created: String? = null,
                                         @field:SerializedName("updated") var updated: String? = null,
                                         @field:SerializedName("is_entrance_required") var isEntranceRequired: Boolean = false,
                                         @field:SerializedName("is_accident")val isAccident: Boolean,

)
