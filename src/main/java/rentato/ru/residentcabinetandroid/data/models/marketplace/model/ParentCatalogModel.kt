/*
 * Holds one catalog entry's fields and lets Android pass it between components by flattening it
 * into a Parcel and rebuilding it later. writeToParcel and the Parcel constructor must stay in
 * lockstep, because each handles the nine fields in declaration order. CREATOR sends unparcelling
 * into that constructor.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

data class ParentCatalogModel(
        val _uid: String,
        val _type: String,
        val created: String,
        val updated: String,
        val name: String,
        val is_available: Boolean,
        val parent: String?,
        val level: Int,
        val image: ImageModel?

) : Parcelable {
    /**
     * The !! reads throw a NullPointerException if any of the first five strings comes back null,
     * while parent may be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (is_available) 1 else 0)
        parcel.writeString(parent)
        parcel.writeInt(level)
        // A 0 or 1 marker comes before image so the reader knows whether ImageModel data follows.
        // Without it, every later read would be misaligned.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentCatalogModel> {
        override fun createFromParcel(parcel: Parcel): ParentCatalogModel {
            return ParentCatalogModel(parcel)
        }

        override fun newArray(size: Int): Array<ParentCatalogModel?> {
            return arrayOfNulls(size)
        }
    }
}
