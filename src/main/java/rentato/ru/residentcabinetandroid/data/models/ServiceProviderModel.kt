/*
 * Carries a service provider's balance figures, contact strings and turnover list, and makes it
 * Parcelable. Only the five string fields travel through a Parcel: writeToParcel writes them, and
 * the Parcel constructor reads them back in the same order. Amounts and turnovers therefore come
 * back at their defaults after a round trip.
 */
package rentato.ru.residentcabinetandroid.data.models

import android.os.Parcel
import android.os.Parcelable

class ServiceProviderModel() : Parcelable {
    var charge: Double = 0.0
    var chargeCorrect: Double = 0.0
    var incomingBalance: Double = 0.0
    var payment: Double = 0.0
    var penalty: Double = 0.0
    var subsidy: Double = 0.0
    var total: Double = 0.0
    var uid: String = ""
    var title:String = ""
    var address:String = ""
    var requestPhone:String = ""
    var dispatcherPhone:String = ""
    var turnovers:ArrayList<TurnoverModel> = arrayListOf()

    /**
     * Overwrites title with a fixed label and returns this, so the call can be chained.
     */
    fun setAdditionalTitle():ServiceProviderModel{
        title = "Дополнительные услуги"
        return this
    }

    /**
     * The reads must follow writeToParcel's order exactly, and a null string throws at the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readString()!!
        title = parcel.readString()!!
        address = parcel.readString()!!
        requestPhone = parcel.readString()!!
        dispatcherPhone = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeString(requestPhone)
        parcel.writeString(dispatcherPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceProviderModel> {
        override fun createFromParcel(parcel: Parcel): ServiceProviderModel {
            return ServiceProviderModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceProviderModel?> {
            return arrayOfNulls(size)
        }
    }


}
