package rentato.ru.residentcabinetandroid.data.serializers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor, so all four properties travel in the
 * parcel.
 */
@Parcelize
data class DocumentsSerializer(
    @field:SerializedName("_uid") var _uid:String,
    @field:SerializedName("_type") var _type:String,
    @field:SerializedName("name") var name:String,
    @field:SerializedName("file_link") var file_link:String
): Parcelable
