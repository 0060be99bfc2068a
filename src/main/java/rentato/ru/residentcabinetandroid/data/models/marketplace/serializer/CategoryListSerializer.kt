package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Same shape as CatalogSerializer, but level is read from "level", sub_title may be null, and
 * referral_url is required.
 */
data class CategoryListSerializer(
    @SerializedName("_uid")
    val _uid: String,
    @SerializedName("_type")
    val _type: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_available")
    val is_available: Boolean,
    @SerializedName("parent")
    val parent: String?,
    @SerializedName("level")
    val level: Int,
    @SerializedName("image")
    val image: ImageSerializer?,
    @SerializedName("showcase")
    val showcase: ShowCaseSerializer?,
    @SerializedName("is_service_group")
    val is_service_group: Boolean,
    @SerializedName("sub_title")
    val sub_title: String?,
    @SerializedName("order_number")
    val order_number: Int,
    @SerializedName("referral_url")
    val referral_url: String
)
