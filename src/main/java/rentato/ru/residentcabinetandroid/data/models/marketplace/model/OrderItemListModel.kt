/*
 * Carries one order line, an item or service with its count, optional price, catalog and showcase,
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel has no field names and each read simply takes the next value.
 * Each nullable nested value is written as an int marker: 0 when absent, or 1 followed by the
 * value. The CREATOR rebuilds instances for the framework and for OrdersListModel, which nests
 * these items inside its own parcel.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

data class OrderItemListModel(val _uid : String,
                              val _type : String,
                              val name : String,
                              val description : String,
                              val service_id : String,
                              val count : Int,
                              val type : Int,
                              val classifier : String,
                              val price : Double?,
                              val parent_catalog_id : String,
                              val parent_catalog: ParentCatalogModel?,
                              val showcase: ShowCaseModel?,
                              val is_service_group : Boolean,
                              val sub_title : String?): Parcelable {
    /**
     * Reads the values back in the order writeToParcel wrote them, so moving one read shifts every
     * read after it. The string fields typed as non-null use !!, so this throws if one of them
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ParentCatalogModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ShowCaseModel.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(service_id)
        parcel.writeInt(count)
        parcel.writeInt(type)
        parcel.writeString(classifier)
        // For example, a price of 250.0 is written as 1 and then 250.0, and a null price as 0
        // alone. The constructor reads the marker first to know whether a double follows.
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } // if
        parcel.writeString(parent_catalog_id)
        if (parent_catalog == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested model writes its own fields inline, so its CREATOR must consume exactly
            // those values for the later fields to line up.
            parent_catalog.writeToParcel(parcel, flags)
        } // if
        if (showcase == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            showcase.writeToParcel(parcel, flags)
        } // if
        // The Boolean is stored as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (is_service_group) 1 else 0)
        // Written without a marker, because readString returns null for a string that was written
        // as null.
        parcel.writeString(sub_title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderItemListModel> {
            override fun createFromParcel(parcel: Parcel): OrderItemListModel =
                OrderItemListModel(parcel)

            override fun newArray(size: Int): Array<OrderItemListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
} // class OrderItemListModel
