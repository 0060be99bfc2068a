/*
 * Parcelable logo reference for an insurer, holding four strings that are always written and read
 * in the same order with no presence flags.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class LogoSerializer(@field:JsonFieldName("_uid")
                          var _uid: String,

                          @field:JsonFieldName("_type")
                          var _type: String,

                          @field:JsonFieldName("name")
                          var name: String,

                          @field:JsonFieldName("file_link")
                          var file_link: String) : Parcelable {
    /**
     * All four fields are non-null Kotlin strings, so no null markers are written and the layout
     * is just four consecutive strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(name)
        parcel.writeString(file_link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoSerializer> = object : Parcelable.Creator<LogoSerializer> {
            // Each readString is forced with !!, so a parcel carrying null in any of the four
            // slots throws NullPointerException rather than building a logo.
            override fun createFromParcel(parcel: Parcel): LogoSerializer {
                with(parcel) {
                    return LogoSerializer(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<LogoSerializer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
