/*
 * Passes an order summary through an Android Parcel, together with its status, payments and line
 * items. Nested models are written inline by their own writeToParcel and rebuilt by their
 * CREATORs. Each nullable object or list is prefixed with an int marker, so the constructor must
 * read in exactly the order writeToParcel writes. isLocal is the only mutable and non-null field,
 * and it travels last.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

data class OrdersListModel(

        val _uid: String?,
        val _type: String?,
        val created: String?,
        val createdNotFormat: String?,
        val number: String?,
        val status: StatusOrderListModel?,
        val payment_url: String?,
        val bill: String?,
        val order_type: String?,
        val payments: List<PaymentModel>?,
        val items : List<OrderItemListModel>?,
        var isLocal : Boolean

) : Parcelable {
    /**
     * The string fields are nullable here, so a null written by writeString comes back as null
     * without any check. List(size) calls each CREATOR once per element, in order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StatusOrderListModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // lists are written as a size followed by the elements, without per-element markers
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentModel.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { OrderItemListModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(created)
        parcel.writeString(createdNotFormat)
        parcel.writeString(number)
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        parcel.writeString(payment_url)
        parcel.writeString(bill)
        parcel.writeString(order_type)
        // For example, two payments are written as 1, 2, then A's fields, then B's fields. An
        // empty list is written as 1, 0 and is read back as an empty list, while a null list is
        // written as 0 alone.
        if (payments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(payments.size)
            payments.forEach {
                it.writeToParcel(parcel, flags)
            } // forEach
        } // if
        // Each item writes its own nullable markers inside this sequence, so one misaligned item
        // read corrupts every later item and isLocal.
        if (items == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            } // forEach
        } // if
        // This is the last value written, and it must stay the last value read by the constructor.
        parcel.writeInt(if (isLocal) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersListModel> {
            override fun createFromParcel(parcel: Parcel): OrdersListModel {
                return OrdersListModel(parcel)
            }

            override fun newArray(size: Int): Array<OrdersListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
