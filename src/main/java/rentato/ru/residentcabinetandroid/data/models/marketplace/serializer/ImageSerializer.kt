package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Image metadata nested in catalog and category entries; tags, linked_from and file_link may be
 * absent, and size is an Int.
 */
data class ImageSerializer(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("content_type")
    val content_type: String,
    @SerializedName("tags")
    val tags: ArrayList<String>?,
    @SerializedName("linked_from")
    val linked_from: String?,
    @SerializedName("file_link")
    val file_link: String?
)
