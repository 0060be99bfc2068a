/*
 * Gson model of an uploaded file's content type, name and uid, all required constructor values.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class UploadedFile(
    @JsonFieldName("content_type")
    val contentType: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("uid")
    val uid: String
)
