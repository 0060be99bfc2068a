package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * The JSON has two id keys, _uid and uid, and either may be null; name and contentType are
 * required.
 */
class AttachmentSerializer (
    @SerializedName("_uid")
    val _uid: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("created")
    val created: String?
)
