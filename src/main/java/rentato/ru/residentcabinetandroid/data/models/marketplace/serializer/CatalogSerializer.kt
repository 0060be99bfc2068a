/*
 * Gson model of one catalog entry, built from JSON keys mapped onto fields. It nests an optional
 * image and showcase, and refers to a parent entry by a nullable string.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson fills fields by reflection, so a missing key can leave a non-null type such as sub_title
 * holding null.
 */
data class CatalogSerializer(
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
    @JsonFieldName("tags")
    val level: Int,
    @JsonFieldName("image")
    val image: ImageSerializer?,
    @JsonFieldName("showcase")
    val showcase: ShowCaseSerializer?,
    @JsonFieldName("is_service_group")
    val is_service_group: Boolean,
    @JsonFieldName("sub_title")
    val sub_title: String,
    @JsonFieldName("order_number")
    val order_number: Int
)
