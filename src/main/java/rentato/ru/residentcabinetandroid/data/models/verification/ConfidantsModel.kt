/*
 * Holds one confidant record (id, numeric role and three optional name parts) so Android can pass
 * it in a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, so adding or reordering a field means changing both.
 */
package rentato.ru.residentcabinetandroid.data.models.verification

import android.os.Parcel
import android.os.Parcelable

data class ConfidantsModel(
    val _uid: String,
    val role: Int,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeInt(role)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfidantsModel> {
        /**
         * The `!!` on the first string throws if it reads back as null, because _uid is non-null.
         */
        override fun createFromParcel(parcel: Parcel): ConfidantsModel {
            return ConfidantsModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfidantsModel?> {
            return arrayOfNulls(size)
        }
    }
}
