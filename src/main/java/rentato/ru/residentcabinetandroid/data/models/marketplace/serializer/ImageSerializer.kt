/*
 * Gson model of stored file metadata: size in an Int, plus nullable tags, linked_from and
 * file_link.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only the last three fields accept null.
 */
data class ImageSerializer(
    @JsonFieldName("uid")
    val uid: String,
    @JsonFieldName("created")
    val created: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("size")
    val size: Int,
    @JsonFieldName("content_type")
    val content_type: String,
    @JsonFieldName("tags")
    val tags: ArrayList<String>?,
    @JsonFieldName("linked_from")
    val linked_from: String?,
    @JsonFieldName("file_link")
    val file_link: String?
)
