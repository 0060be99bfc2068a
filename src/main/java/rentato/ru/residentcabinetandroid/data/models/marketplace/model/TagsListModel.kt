/*
 * Parcelable holder for a tag with five string fields, written and read in a fixed order so an
 * instance can be passed in a Bundle or Intent and rebuilt by CREATOR.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

data class TagsListModel(
    val uid: String,
    val _type: String,
    val created: String,
    val updated: String,
    val name: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order uid, _type, created, updated, name; any null string
     * makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uid)
        writeString(_type)
        writeString(created)
        writeString(updated)
        writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagsListModel> {
        override fun createFromParcel(parcel: Parcel): TagsListModel {
            return TagsListModel(parcel)
        }

        override fun newArray(size: Int): Array<TagsListModel?> {
            return arrayOfNulls(size)
        }
    }
}
