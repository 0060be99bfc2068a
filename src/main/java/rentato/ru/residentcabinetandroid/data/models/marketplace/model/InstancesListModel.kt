/*
 * Moves one priced work instance through a Parcel with hand-written code. writeToParcel writes the
 * nine fields in order, and the private constructor, reached through CREATOR, reads them back in
 * the same order. Any change to the field list must be made on both sides at once, or later fields
 * are read from the wrong positions.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One priced instance of a work; prices stay the strings the server sends.
 */
data class InstancesListModel(
    val uid: String,
    val _type: String,
    val created: String,
    val updated: String,
    val client_price: String,
    val performer_price: String,
    val self_employed_price: String,
    val price_group: List<String>,
    val is_deleted: Boolean
) : Parcelable {
    /**
     * All seven strings and price_group are asserted non-null with !!, so a parcel carrying null
     * in any of them throws on read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uid)
        writeString(_type)
        writeString(created)
        writeString(updated)
        writeString(client_price)
        writeString(performer_price)
        writeString(self_employed_price)
        writeStringList(price_group)
        // is_deleted is written as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true, so true written as 1 reads back as true.
        writeInt(if (is_deleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstancesListModel> {
        override fun createFromParcel(parcel: Parcel): InstancesListModel {
            return InstancesListModel(parcel)
        }

        override fun newArray(size: Int): Array<InstancesListModel?> {
            return arrayOfNulls(size)
        }
    }
}
