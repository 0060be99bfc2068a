/*
 * Attachment metadata that Gson fills through the constructor parameters, with the _uid and uid
 * keys read into separate nullable fields.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class AttachmentSerializer (
    @JsonFieldName("_uid")
    val _uid: String?,
    @JsonFieldName("uid")
    val uid: String?,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("content_type")
    val contentType: String,
    @JsonFieldName("created")
    val created: String?
)
