package rentato.ru.residentcabinetandroid.data.serializers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

class PaymentPointSerializer : Parcelable {
    @JsonFieldName("normalized_name")
    var normalizedName: String? = null

    @JsonFieldName("icon_name")
    var iconName: String? = null

    constructor() {}

    override fun describeContents(): Int = 0

    // A marker value is written, followed by the fields
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel carries this int, then normalizedName and iconName.
        out.writeInt(1)
        out.writeString(normalizedName)
        out.writeString(iconName)
    }

    class Creator : Parcelable.Creator<PaymentPointSerializer> {
        /**
         * Reads back the marker int, then normalizedName and iconName in the order
         * writeToParcel stores them.
         */
        override fun createFromParcel(parcel: Parcel): PaymentPointSerializer {
            parcel.readInt()
            val point = PaymentPointSerializer()
            point.normalizedName = parcel.readString()
            point.iconName = parcel.readString()
            return point
        }

        override fun newArray(size: Int): Array<PaymentPointSerializer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Android looks up this static CREATOR field by name, so it must stay a JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPointSerializer> = Creator()
    }
}
