/*
 * Holds one order status and maps its statusTicket string to a numeric progress level and a
 * drawable resource id. Both mappings use the same status groups, so five in-progress states share
 * level 2 and one icon. Parcel reading and writing follow the same five-field order.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import android.os.Parcel
import android.os.Parcelable
import rentato.ru.residentcabinetandroid.R

data class StatusOrderListModel(
    val _uid: String,
    val _type: String,
    val name: String,
    val description: String,
    val statusTicket: String
): Parcelable {
    /**
     * Field order here must match writeToParcel; swapping two reads would silently put values into
     * the wrong properties, and a null read throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(_uid)
        writeString(_type)
        writeString(name)
        writeString(description)
        writeString(statusTicket)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ranks the passed-in string rather than this object's statusTicket: accepted 1, the
     * in-progress group 2, confirmation 3, closed 4, canceled -1 and any unknown value -2, so a
     * caller comparing levels must treat the negative values separately.
     */
    fun getStatusLevel(statusTicket: String): Int {
        when (statusTicket) {
            "ticket_accepted" -> {
                return 1
            }
            "ticket_closed" -> {
                return 4
            }
            "ticket_clarifying_details",
            "ticket_in_work",
            "ticket_returned",
            "ticket_performer_assigned",
            "ticket_deferred" -> {
                return 2
            }
            "ticket_confirmation" -> {
                return 3
            }
            "ticket_canceled" -> {
                return -1
            }
            else -> return -2
        }
    }

    /**
     * Same mapping as the overload but applied to this object's own statusTicket; for example
     * "ticket_returned" gives 2.
     */
    fun getStatusLevel(): Int {
        when (statusTicket) {
            "ticket_accepted" -> {
                return 1
            }
            "ticket_closed" -> {
                return 4
            }
            "ticket_clarifying_details",
            "ticket_in_work",
            "ticket_returned",
            "ticket_performer_assigned",
            "ticket_deferred" -> {
                return 2
            }
            "ticket_confirmation" -> {
                return 3
            }
            "ticket_canceled" -> {
                return -1
            }
            else -> return -2
        }

    }

    /**
     * Confirmation and closed share the done icon although their levels differ (3 and 4); an
     * unknown status falls back to the empty-statuses icon.
     */
    fun getStatusIcon(): Int {
        when (statusTicket) {
            "ticket_accepted" -> {
                return R.drawable.ic_ticket_apply
            }
            "ticket_closed" -> {
                return R.drawable.ic_ticket_done
            }
            "ticket_clarifying_details",
            "ticket_in_work",
            "ticket_returned",
            "ticket_performer_assigned",
            "ticket_deferred" -> {
                return R.drawable.ic_ticket_in_progress
            }
            "ticket_confirmation" -> {
                return R.drawable.ic_ticket_done
            }
            "ticket_canceled" -> {
                return R.drawable.ic_ticket_canceled
            }
            else -> return R.drawable.ic_ticket_empty_statuses
        }
    }

    companion object CREATOR : Parcelable.Creator<StatusOrderListModel> {
        override fun createFromParcel(parcel: Parcel): StatusOrderListModel {
            return StatusOrderListModel(parcel)
        }

        override fun newArray(size: Int): Array<StatusOrderListModel?> {
            return arrayOfNulls(size)
        }
    }

}
