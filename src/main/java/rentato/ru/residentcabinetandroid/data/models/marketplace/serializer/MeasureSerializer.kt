package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Only full_name is nullable, so a payload missing any other field cannot fill this class. Callers
 * must handle an absent full_name.
 */
data class MeasureSerializer(
    @SerializedName("_uid")val _uid: String,
    @SerializedName("_type")val _type: String,
    @SerializedName("created")val created: String,
    @SerializedName("updated")val updated: String,
    @SerializedName("original_name")val original_name: String,
    @SerializedName("full_name")val full_name: String?
)
