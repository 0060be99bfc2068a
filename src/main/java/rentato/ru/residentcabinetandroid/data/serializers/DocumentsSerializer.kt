/*
 * Describes one document by its name and file link; @Parcelize generates the Parcelable code, so
 * instances can travel in a Bundle or Intent.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentsSerializer(
    @field:b_2("_uid") var _uid:String,
    @field:b_2("_type") var _type:String,
    @field:b_2("name") var name:String,
    @field:b_2("file_link") var file_link:String
): Parcelable
