package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * A catalog entry; parent is nullable, so a null parent marks a top-level entry. Image may also be
 * absent.
 */
data class ParentCatalogSerializer(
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
    val image: ImageSerializer?
)
