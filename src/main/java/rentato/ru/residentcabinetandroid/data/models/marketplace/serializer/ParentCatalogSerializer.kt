/*
 * Holds one catalog entry as Gson reads it from JSON, with each property bound to the key in its
 * annotation; parent and image are nullable, so either may be absent.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as b_2

data class ParentCatalogSerializer(
    @b_2("_uid")
    val _uid: String,
    @b_2("_type")
    val _type: String,
    @b_2("created")
    val created: String,
    @b_2("updated")
    val updated: String,
    @b_2("name")
    val name: String,
    @b_2("is_available")
    val is_available: Boolean,
    @b_2("parent")
    val parent: String?,
    @b_2("level")
    val level: Int,
    @b_2("image")
    val image: ImageSerializer?
)
