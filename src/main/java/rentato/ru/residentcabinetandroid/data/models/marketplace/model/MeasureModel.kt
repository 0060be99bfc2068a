/*
 * Moves a unit of measure through a Parcel one field at a time. writeToParcel and the private
 * constructor, reached through CREATOR, handle the six fields in the same order, and both must
 * keep that order.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Unit of measure of a work; full_name may be absent.
 */
data class MeasureModel(
    val uid: String,
    val _type: String,
    val created: String,
    val updated: String,
    val original_name: String,
    val full_name: String?
) : Parcelable {
    /**
     * The first five strings are asserted non-null with !!; only full_name, which is read last,
     * may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uid)
        writeString(_type)
        writeString(created)
        writeString(updated)
        writeString(original_name)
        writeString(full_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeasureModel> {
        override fun createFromParcel(parcel: Parcel): MeasureModel {
            return MeasureModel(parcel)
        }

        override fun newArray(size: Int): Array<MeasureModel?> {
            return arrayOfNulls(size)
        }
    }
}
