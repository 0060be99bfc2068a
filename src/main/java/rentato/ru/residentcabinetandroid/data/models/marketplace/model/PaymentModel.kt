/*
 * Carries one payment's fields and flattens them into a Parcel, which the Parcel constructor reads
 * back in the same order. CREATOR delegates to that constructor. paymentPoint is written inline by
 * its own writeToParcel and read back by its CREATOR.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import rentato.ru.residentcabinetandroid.data.serializers.PaymentPointSerializer

data class PaymentModel(
        var uid: String,
        var amount: Double,
        var status: Int,
        var paymentBankId: String?,
        var paymentDate: String?,
        var paymentPoint: PaymentPointSerializer = PaymentPointSerializer(),
        var checkUrl: String? = null
) : android.os.Parcelable {
    /**
     * The read order must match writeToParcel exactly. uid uses !! and throws if it comes back
     * null.
     */
    constructor(parcel: android.os.Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            PaymentPointSerializer.CREATOR.createFromParcel(parcel),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeDouble(amount)
        parcel.writeInt(status)
        parcel.writeString(paymentBankId)
        parcel.writeString(paymentDate)
        // No presence marker is written here, so the nested object's data follows paymentDate
        // directly and checkUrl comes after it.
        paymentPoint.writeToParcel(parcel, flags)
        parcel.writeString(checkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<PaymentModel> {
        override fun createFromParcel(parcel: android.os.Parcel): PaymentModel {
            return PaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
