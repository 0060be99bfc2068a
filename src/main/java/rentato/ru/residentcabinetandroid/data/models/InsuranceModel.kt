/*
 * Holds one insurance record with its nested insurer and lets it pass between Android components
 * as a Parcelable or through Java serialization. The secondary constructor rebuilds the object by
 * reading a parcel in the same sequence that writeToParcel wrote it, and the CREATOR companion
 * routes unparceling into that constructor. The nullable price and insurer are each preceded by an
 * int presence flag, and booleans travel as ints.
 */
package rentato.ru.residentcabinetandroid.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class InsuranceModel (
        var _uid: String,
        var _type: String,
        var account_import_id: String?,
        var period: String?,
        var service_code_billing: String?,
        var insurance_period_start: String?,
        var insurance_period_end: String?,
        var price: Double?,
        var state: Int,
        var is_active: Boolean,
        var insurer: InsurerModel?,
        var isPaidNow : Boolean,
        var actualPrice: Double,
        var isActiveSwitch : Boolean,
        val datasource: String?,
        var isSubtract: Boolean,
        var isAddDebt: Boolean
) : Parcelable, Serializable
{
    // Fields are read by position, so any field added, removed or reordered in writeToParcel must
    // change here at the same spot; the non-null asserts on the first two strings throw if the
    // parcel held null there.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0 ) null else parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) InsurerModel.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(account_import_id)
        parcel.writeString(period)
        parcel.writeString(service_code_billing)
        parcel.writeString(insurance_period_start)
        parcel.writeString(insurance_period_end)
        // A 0 flag means no double follows, so the reader yields null without consuming a double;
        // for a price of 12.5 the parcel gets 1 and then 12.5.
        if(price == null ){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }

        parcel.writeInt(state)
        parcel.writeInt(if (is_active) 1 else 0)
        // The insurer is written inline into this same parcel after its flag and is read back
        // through InsurerModel.CREATOR.
        if(insurer == null ){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insurer!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPaidNow) 1 else 0)
        parcel.writeDouble(actualPrice)
        parcel.writeInt(if (isActiveSwitch) 1 else 0)
        parcel.writeString(datasource)
        parcel.writeInt(if (isSubtract) 1 else 0)
        parcel.writeInt(if (isAddDebt) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceModel> {
        override fun createFromParcel(parcel: Parcel): InsuranceModel {
            return InsuranceModel(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceModel?> {
            return arrayOfNulls(size)
        }
    }
}
