/*
 * Holds an optional code and an optional list of ConfidantsModel, and lets Android pass it in a
 * Parcel. The list is written as a presence flag (0 for null, 1 otherwise), then its size, then
 * each entry in place through ConfidantsModel's own writer. createFromParcel reads the same
 * sequence back, so both sides must stay in step.
 */
package rentato.ru.residentcabinetandroid.data.models.verification

import android.os.Parcel
import android.os.Parcelable

data class OwnerPersonalData(
    val code: String? = null,
    val confidants: ArrayList<ConfidantsModel>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // Example: two confidants write 1, 2, then both entries. An empty list writes 1, 0 and
        // reads back as an empty list, not as null.
        if (confidants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confidants.size)
            for (i in 0 until confidants.size) {
                confidants[i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnerPersonalData> {
        override fun createFromParcel(parcel: Parcel): OwnerPersonalData {
            return OwnerPersonalData(
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val list = ArrayList<ConfidantsModel>()
                    val amountArray = parcel.readInt()
                    for (i in 0 until amountArray) {
                        list.add(ConfidantsModel.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<OwnerPersonalData?> {
            return arrayOfNulls(size)
        }
    }
}
