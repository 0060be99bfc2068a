/*
 * Parses the ticket-creation screen's navigation arguments from a Bundle into a map keyed by name.
 * The map holds a fromSettings flag, an optional entrance, an optional hint text and a required
 * ticket UID. fromBundle puts all four keys, using defaults for the optional ones, so the getters
 * always find their key. equals, hashCode and toString read all four values through the getters.
 */
package app.ticket.nav;

import android.os.Bundle;

import java.util.HashMap;

public final class TicketCreateFragmentArgs {
    /**
     * Keyed by argument name; the getters cast the values back to their types.
     */
    public final HashMap arguments = new HashMap();

    public static TicketCreateFragmentArgs fromBundle(Bundle bundle) {
        TicketCreateFragmentArgs ticketCreateFragmentArgs = new TicketCreateFragmentArgs();
        // Setting the class loader lets the bundle unparcel values whose classes belong to the
        // app.
        bundle.setClassLoader(TicketCreateFragmentArgs.class.getClassLoader());
        // An absent flag is stored as false.
        if (bundle.containsKey("fromSettings")) {
            ticketCreateFragmentArgs.arguments.put("fromSettings", bundle.getBoolean("fromSettings"));
        } else {
            ticketCreateFragmentArgs.arguments.put("fromSettings", Boolean.FALSE);
        }
        // An absent entrance or hint text is stored as an explicit null, which keeps the key
        // present for the key-presence checks in equals.
        if (bundle.containsKey("entrance")) {
            ticketCreateFragmentArgs.arguments.put("entrance", bundle.getString("entrance"));
        } else {
            ticketCreateFragmentArgs.arguments.put("entrance", null);
        }
        if (bundle.containsKey("hintText")) {
            ticketCreateFragmentArgs.arguments.put("hintText", bundle.getString("hintText"));
        } else {
            ticketCreateFragmentArgs.arguments.put("hintText", null);
        }
        // ticketUid has no default: a missing key and a null value both throw
        // IllegalArgumentException, so an object is returned only when the UID is present.
        if (bundle.containsKey("ticketUid")) {
            String string = bundle.getString("ticketUid");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"ticketUid\" is marked as non-null but was passed a null value.");
            }
            ticketCreateFragmentArgs.arguments.put("ticketUid", string);
            return ticketCreateFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"ticketUid\" is missing and does not have an android:defaultValue");
    }

    public final String getEntrance() {
        return (String) this.arguments.get("entrance");
    }

    public final boolean getFromSettings() {
        // Unboxing throws NullPointerException if the flag was never put, so this depends on
        // fromBundle having filled it.
        return ((Boolean) this.arguments.get("fromSettings")).booleanValue();
    }

    public final String getHintText() {
        return (String) this.arguments.get("hintText");
    }

    public final String getTicketUid() {
        return (String) this.arguments.get("ticketUid");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TicketCreateFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TicketCreateFragmentArgs ticketCreateFragmentArgs = (TicketCreateFragmentArgs) obj;
        // Each value is compared only after both sides are checked to hold the same key. The flag
        // is compared as a primitive.
        if (this.arguments.containsKey("fromSettings") != ticketCreateFragmentArgs.arguments.containsKey("fromSettings") || getFromSettings() != ticketCreateFragmentArgs.getFromSettings() || this.arguments.containsKey("entrance") != ticketCreateFragmentArgs.arguments.containsKey("entrance")) {
            return false;
        }
        // Strings are compared so that null equals only null; the hint text and the ticket UID
        // follow the same pattern below.
        if (getEntrance() != null ? !getEntrance().equals(ticketCreateFragmentArgs.getEntrance()) : ticketCreateFragmentArgs.getEntrance() != null) {
            return false;
        }
        if (this.arguments.containsKey("hintText") != ticketCreateFragmentArgs.arguments.containsKey("hintText")) {
            return false;
        }
        if (getHintText() != null ? !getHintText().equals(ticketCreateFragmentArgs.getHintText()) : ticketCreateFragmentArgs.getHintText() != null) {
            return false;
        }
        if (this.arguments.containsKey("ticketUid") != ticketCreateFragmentArgs.arguments.containsKey("ticketUid")) {
            return false;
        }
        if (getTicketUid() != null ? !getTicketUid().equals(ticketCreateFragmentArgs.getTicketUid()) : ticketCreateFragmentArgs.getTicketUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiplier of 31 over the four values in order. For example, fromSettings true
        // with a null entrance, a null hint and an empty UID gives ((32*31)*31)*31 = 953312.
        return ((((((getFromSettings() ? 1 : 0) + 31) * 31) + (getEntrance() != null ? getEntrance().hashCode() : 0)) * 31) + (getHintText() != null ? getHintText().hashCode() : 0)) * 31 + (getTicketUid() != null ? getTicketUid().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null optional values print as "null".
        return "TicketCreateFragmentArgs{fromSettings=" + getFromSettings() + ", entrance=" + getEntrance() + ", hintText=" + getHintText() + ", ticketUid=" + getTicketUid() + "}";
    }
}
