/*
 * Holds the ticket detail screen's arguments in a map read from a Bundle: ticketUid is required
 * and non-null, while position, needScroll and updateTicket default to -1, false and false when
 * absent. Typed getters unbox the map entries, and equals, hashCode and toString cover all four
 * values.
 */
package app.ticket;

import android.os.Bundle;

import java.util.HashMap;

public final class TicketDetailArgs {
    public final HashMap arguments = new HashMap();

    public static TicketDetailArgs fromBundle(Bundle bundle) {
        TicketDetailArgs ticketDetailArgs = new TicketDetailArgs();
        // Sets the loader the bundle uses when unparcelling values, before any key is read.
        bundle.setClassLoader(TicketDetailArgs.class.getClassLoader());
        // A missing key and a present null value both fail with IllegalArgumentException, so an
        // instance built here never holds a null ticketUid.
        if (!bundle.containsKey("ticketUid")) {
            throw new IllegalArgumentException("Required argument \"ticketUid\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("ticketUid");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"ticketUid\" is marked as non-null but was passed a null value.");
        }
        ticketDetailArgs.arguments.put("ticketUid", string);
        if (bundle.containsKey("position")) {
            ticketDetailArgs.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
        } else {
            // Defaults are stored rather than left absent, so each getter can unbox without a null
            // check; an instance made with the implicit constructor has an empty map, and its
            // position, needScroll and updateTicket getters throw NullPointerException.
            ticketDetailArgs.arguments.put("position", -1);
        }
        if (bundle.containsKey("needScroll")) {
            ticketDetailArgs.arguments.put("needScroll", bundle.getBoolean("needScroll"));
        } else {
            ticketDetailArgs.arguments.put("needScroll", Boolean.FALSE);
        }
        if (bundle.containsKey("updateTicket")) {
            ticketDetailArgs.arguments.put("updateTicket", bundle.getBoolean("updateTicket"));
        } else {
            ticketDetailArgs.arguments.put("updateTicket", Boolean.FALSE);
        }
        return ticketDetailArgs;
    }

    public final boolean getNeedScroll() {
        return ((Boolean) this.arguments.get("needScroll")).booleanValue();
    }

    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public final String getTicketUid() {
        return (String) this.arguments.get("ticketUid");
    }

    public final boolean getUpdateTicket() {
        return ((Boolean) this.arguments.get("updateTicket")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares key presence and then value for each argument in turn, returning false at the
        // first difference; the same instance returns true at once.
        if (this != obj) {
            if (obj != null && TicketDetailArgs.class == obj.getClass()) {
                TicketDetailArgs ticketDetailArgs = (TicketDetailArgs) obj;
                if (this.arguments.containsKey("ticketUid") != ticketDetailArgs.arguments.containsKey("ticketUid")) {
                    return false;
                }
                // ticketUid is compared with equals, and two nulls count as equal.
                if (getTicketUid() != null ? getTicketUid().equals(ticketDetailArgs.getTicketUid()) : ticketDetailArgs.getTicketUid() == null) {
                    if (this.arguments.containsKey("position") != ticketDetailArgs.arguments.containsKey("position")) {
                        return false;
                    }
                    if (getPosition() == ticketDetailArgs.getPosition()) {
                        if (this.arguments.containsKey("needScroll") != ticketDetailArgs.arguments.containsKey("needScroll")) {
                            return false;
                        }
                        if (getNeedScroll() == ticketDetailArgs.getNeedScroll()) {
                            if (this.arguments.containsKey("updateTicket") != ticketDetailArgs.arguments.containsKey("updateTicket")) {
                                return false;
                            }
                            if (getUpdateTicket() == ticketDetailArgs.getUpdateTicket()) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the four values with factor 31, starting from the uid hash plus 31; e.g. uid hash
        // 0, position -1 and both flags false give ((31*31 - 1)*31 + 0)*31 + 0 = 922560, and
        // larger values wrap silently on overflow.
        int hashCode = ((((((getTicketUid() != null ? getTicketUid().hashCode() : 0) + 31) * 31) + getPosition()) * 31) + (getNeedScroll() ? 1 : 0)) * 31;
        if (getUpdateTicket()) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "TicketDetailFragmentArgs{ticketUid=" + getTicketUid() + ", position=" + getPosition() + ", needScroll=" + getNeedScroll() + ", updateTicket=" + getUpdateTicket() + "}";
    }
}
