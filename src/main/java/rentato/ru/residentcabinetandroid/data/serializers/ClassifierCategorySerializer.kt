/*
 * Holds one classifier category read from JSON, with @field: placing each key annotation on the
 * backing field, where Gson looks for it.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

data class ClassifierCategorySerializer(@field:b_2("_uid") var uid: String? = null,
                                         @field:b_2("_type") var type: String? = null,
                                         @field:b_2("name") var name: String? = null,
                                         @field:b_2("parent") var parentUid: String? = null,
                                         @field:b_2("level") var level: Int? = null,
                                         @field:b_2("hint") var hint: String? = null,
                                         @field:b_2("created") var created: String? = null,
                                         @field:b_2("updated") var updated: String? = null,
                                         @field:b_2("is_entrance_required") var isEntranceRequired: Boolean = false,
                                         @field:b_2("is_accident")val isAccident: Boolean,

)
