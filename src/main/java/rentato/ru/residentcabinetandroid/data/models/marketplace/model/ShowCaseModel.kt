/*
 * Carries four string fields between Android components by flattening them into a Parcel and
 * rebuilding them through the CREATOR companion.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

data class ShowCaseModel(
    val uid: String,
    val _type: String,
    val created: String,
    val name: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null string in the parcel
     * makes the !! throw a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uid)
        writeString(_type)
        writeString(created)
        writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowCaseModel> {
        override fun createFromParcel(parcel: Parcel): ShowCaseModel {
            return ShowCaseModel(parcel)
        }

        override fun newArray(size: Int): Array<ShowCaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
