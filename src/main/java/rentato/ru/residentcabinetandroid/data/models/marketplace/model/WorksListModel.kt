/*
 * Holds one work entry, with an optional measure and a list of instances, and lets Android pass it
 * between components as a Parcel. writeToParcel writes the fields in a fixed order and nests the
 * measure and each instance through their own writers. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable

data class WorksListModel(
    val _uid: String,
    val _type: String,
    val created: String,
    val updated: String,
    val name: String,
    val description: String,
    val code: String,
    val measure: MeasureModel?,
    val optional: Boolean,
    val volume: Int,
    val is_deleted: Boolean,
    val instances: List<InstancesListModel>
): Parcelable {
    /**
     * The order of reads must match writeToParcel exactly, because a single value read out of step
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading 0 marks an absent measure
        if (parcel.readInt() == 0) null else MeasureModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        mutableListOf<InstancesListModel>().apply {
            // The count written just before the instances says how many nested models to read, and
            // a count of zero gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size){
                val model: InstancesListModel = InstancesListModel.CREATOR.createFromParcel(parcel)
                this.add(model)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_uid)
        parcel.writeString(_type)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(code)
        if (measure == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 is followed directly by the measure's own fields, which the constructor reads
            // only when it sees a non-zero flag.
            parcel.writeInt(1)
            measure.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0, and the constructor reads any non-zero int back as true.
        parcel.writeInt(if (optional) 1 else 0)
        parcel.writeInt(volume)
        parcel.writeInt(if (is_deleted) 1 else 0)
        parcel.writeInt(instances.size)
        instances.forEach{ m -> m.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorksListModel> {
        override fun createFromParcel(parcel: Parcel): WorksListModel {
            return WorksListModel(parcel)
        }

        override fun newArray(size: Int): Array<WorksListModel?> {
            return arrayOfNulls(size)
        }
    }

}
