/*
 * Holds a logo's identifiers, name and file link so it can be passed between Android components as
 * a Parcelable or through Java serialization.
 */
package rentato.ru.residentcabinetandroid.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LogoModel(
    var _uid: String,
    var _type: String,
    var name: String,
    var file_link: String
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<LogoModel> {
        /**
         * Reads the strings in the exact order writeToParcel writes them, so reordering either
         * side swaps fields.
         */
        override fun createFromParcel(parcel: Parcel) = LogoModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LogoModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_uid)
        out.writeString(_type)
        out.writeString(name)
        out.writeString(file_link)
    }
}
