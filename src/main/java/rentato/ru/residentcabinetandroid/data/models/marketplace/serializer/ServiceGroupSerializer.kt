package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * The level and order_number fields are non-null Ints, so a payload missing either has no value
 * for them. Parent, image, showcase and sub_title are the only optional fields.
 */
data class ServiceGroupSerializer(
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
)
