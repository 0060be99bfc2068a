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

    // Only a marker value is written; the fields are not parcelled
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel carries only this int; a restored instance has normalizedName and iconName
        // null.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<PaymentPointSerializer> {
        /**
         * Reads back the single marker int and returns empty fields, since writeToParcel never
         * stores normalizedName or iconName.
         */
        override fun createFromParcel(parcel: Parcel): PaymentPointSerializer {
            parcel.readInt()
            return PaymentPointSerializer()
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
