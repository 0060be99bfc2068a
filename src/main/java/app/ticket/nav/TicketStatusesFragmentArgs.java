/*
 * Parses the ticket-statuses screen's navigation arguments from a Bundle: a required ticket UID
 * and a required status model. fromBundle stores both in a name-keyed map or throws, so a returned
 * object always holds both keys with non-null values. equals, hashCode and toString read them
 * through the getters.
 */
package app.ticket.nav;

import android.os.Bundle;
import android.os.Parcelable;

import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel;

import java.io.Serializable;
import java.util.HashMap;

public final class TicketStatusesFragmentArgs {
    /**
     * Keyed by argument name; the getters cast the values back to their types.
     */
    public final HashMap arguments = new HashMap();

    public static TicketStatusesFragmentArgs fromBundle(Bundle bundle) {
        TicketStatusesFragmentArgs ticketStatusesFragmentArgs = new TicketStatusesFragmentArgs();
        // Setting the class loader lets the bundle unparcel the status model, whose class belongs
        // to the app.
        bundle.setClassLoader(TicketStatusesFragmentArgs.class.getClassLoader());
        // The UID is checked first, so a bundle missing both arguments reports the missing
        // ticketUid.
        if (bundle.containsKey("ticketUid")) {
            String string = bundle.getString("ticketUid");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"ticketUid\" is marked as non-null but was passed a null value.");
            }
            ticketStatusesFragmentArgs.arguments.put("ticketUid", string);
            // status has no default, so an absent key throws IllegalArgumentException.
            if (!bundle.containsKey("status")) {
                throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
            }
            // The test depends only on the model's type, not on the stored value, so it gives the
            // same answer on every call.
            if (Parcelable.class.isAssignableFrom(TicketLocalStatusModel.class) || Serializable.class.isAssignableFrom(TicketLocalStatusModel.class)) {
                // A stored value of another type fails this cast with ClassCastException; a null
                // value throws IllegalArgumentException below.
                TicketLocalStatusModel ticketLocalStatusModel = (TicketLocalStatusModel) bundle.get("status");
                if (ticketLocalStatusModel == null) {
                    throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
                }
                ticketStatusesFragmentArgs.arguments.put("status", ticketLocalStatusModel);
                return ticketStatusesFragmentArgs;
            }
            throw new UnsupportedOperationException(TicketLocalStatusModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"ticketUid\" is missing and does not have an android:defaultValue");
    }

    public final TicketLocalStatusModel getStatus() {
        return (TicketLocalStatusModel) this.arguments.get("status");
    }

    public final String getTicketUid() {
        return (String) this.arguments.get("ticketUid");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TicketStatusesFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TicketStatusesFragmentArgs ticketStatusesFragmentArgs = (TicketStatusesFragmentArgs) obj;
        if (this.arguments.containsKey("ticketUid") != ticketStatusesFragmentArgs.arguments.containsKey("ticketUid")) {
            return false;
        }
        // Null equals only null; the status comparison below uses the model's own equals.
        if (getTicketUid() != null ? !getTicketUid().equals(ticketStatusesFragmentArgs.getTicketUid()) : ticketStatusesFragmentArgs.getTicketUid() != null) {
            return false;
        }
        if (this.arguments.containsKey("status") != ticketStatusesFragmentArgs.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() != null ? !getStatus().equals(ticketStatusesFragmentArgs.getStatus()) : ticketStatusesFragmentArgs.getStatus() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (uidHash + 31) * 31 + statusHash. For example, an empty UID and a status
        // hash of 5 give 31*31 + 5 = 966.
        return (getStatus() != null ? getStatus().hashCode() : 0) + ((((getTicketUid() != null ? getTicketUid().hashCode() : 0) + 31) * 31) + 0);
    }

    @Override
    public final String toString() {
        // The status is printed through the model's own toString.
        return "TicketStatusesFragmentArgs{ticketUid=" + getTicketUid() + ", status=" + getStatus() + "}";
    }
}
