package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * File metadata; all three values are required and non-null.
 */
class UploadedFile(
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uid")
    val uid: String
)
