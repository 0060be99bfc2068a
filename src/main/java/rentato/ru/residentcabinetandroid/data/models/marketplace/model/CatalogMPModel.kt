/*
 * Holds one marketplace catalog entry and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in exactly that order, so the two must change together. Booleans travel as 1 or 0 ints, and each
 * optional nested model is preceded by a 1 or 0 presence flag. CREATOR is what the framework calls
 * to rebuild instances.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogMPModel(
    val _uid: String,
    val _type: String,
    val created: String,
    val updated: String,
    val name: String,
    val is_available: Boolean,
    val parent: String?,
    val level: Int,
    val image: ImageModel?,
    val showcase: ShowCaseModel?,
    val is_service_group: Boolean,
    val sub_title: String,
    val position: Int
): Parcelable {
    /**
     * Reads values in the same order writeToParcel wrote them. The !! on non-null strings throws
     * if a null string arrives, while parent stays nullable.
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
        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShowCaseModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(name)
        parcel.writeInt(if (is_available) 1 else 0)
        parcel.writeString(parent)
        parcel.writeInt(level)
        // A 1 flag followed by the nested model's own fields, or a lone 0, lets the constructor
        // decide whether to call ImageModel.CREATOR. For example, a null image adds just one int.
        if (image == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (showcase == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            showcase.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (is_service_group) 1 else 0)
        parcel.writeString(sub_title)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogMPModel> {
        override fun createFromParcel(parcel: Parcel): CatalogMPModel =
            CatalogMPModel(parcel)

        override fun newArray(size: Int): Array<CatalogMPModel?> =
            arrayOfNulls(size)
    }

}
