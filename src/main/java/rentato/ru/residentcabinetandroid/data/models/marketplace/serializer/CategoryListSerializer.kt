/*
 * Gson model of a category record. It has the catalog fields plus a required referral_url,
 * declares sub_title nullable and reads level from the level key.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A key absent from the JSON can leave level and order_number at 0, is_available and
 * is_service_group at false, and strings null despite their types.
 */
data class CategoryListSerializer(
    @JsonFieldName("_uid")
    val _uid: String,
    @JsonFieldName("_type")
    val _type: String,
    @JsonFieldName("created")
    val created: String,
    @JsonFieldName("updated")
    val updated: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("is_available")
    val is_available: Boolean,
    @JsonFieldName("parent")
    val parent: String?,
    @JsonFieldName("level")
    val level: Int,
    @JsonFieldName("image")
    val image: ImageSerializer?,
    @JsonFieldName("showcase")
    val showcase: ShowCaseSerializer?,
    @JsonFieldName("is_service_group")
    val is_service_group: Boolean,
    @JsonFieldName("sub_title")
    val sub_title: String?,
    @JsonFieldName("order_number")
    val order_number: Int,
    @JsonFieldName("referral_url")
    val referral_url: String
)
