/*
 * Carries an insurer's identifiers, name, optional logo and optional document list, and writes
 * them into a parcel in a fixed sequence that the secondary constructor reads back. InsuranceModel
 * parcels it inline, so reads here must consume exactly what writeToParcel produced, or every
 * later field of the outer parcel is misread.
 */
package rentato.ru.residentcabinetandroid.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable

data class InsurerModel (
        var _uid: String,
        var _type: String,
        var name: String,
        var logo: LogoModel?,
        var documents: ArrayList<DocumentsModel>?
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) LogoModel.CREATOR.createFromParcel(parcel) else null,
            // documents are written as a count followed by each item
            if (parcel.readInt() != 0) parcel.readInt().let { size ->
                ArrayList<DocumentsModel>(size).apply {
                    repeat(size) { add(parcelableCreator<DocumentsModel>().createFromParcel(parcel)) }
                }
            } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(name)
        if(logo == null ){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logo!!.writeToParcel(parcel, flags)
        }
        // A null list writes only the 0 flag, while a present list writes 1, its size and then
        // each item, so an empty list comes back empty rather than null.
        if(documents == null ){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents!!.size)
            documents!!.forEach {
               it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsurerModel> {
        override fun createFromParcel(parcel: Parcel): InsurerModel {
            return InsurerModel(parcel)
        }

        override fun newArray(size: Int): Array<InsurerModel?> {
            return arrayOfNulls(size)
        }
    }
}
