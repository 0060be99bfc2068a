/*
 * Reads the comment-creation screen's navigation arguments from a Bundle into a map that holds one
 * ticket UID. It also gives value equality, hashing and text over that map. fromBundle creates
 * instances and always puts the ticketUid key.
 */
package app.ticket.nav;

import android.os.Bundle;

import java.util.HashMap;

public final class TicketCommentCreateFragmentArgs {
    /**
     * Keyed by argument name; values are read back through the typed getter.
     */
    public final HashMap arguments = new HashMap();

    public static TicketCommentCreateFragmentArgs fromBundle(Bundle bundle) {
        TicketCommentCreateFragmentArgs ticketCommentCreateFragmentArgs = new TicketCommentCreateFragmentArgs();
        // Setting the class loader lets the bundle unparcel values whose classes belong to the
        // app.
        bundle.setClassLoader(TicketCommentCreateFragmentArgs.class.getClassLoader());
        // A missing key defaults to the empty string, but a key that is present with a null value
        // throws IllegalArgumentException.
        if (bundle.containsKey("ticketUid")) {
            String string = bundle.getString("ticketUid");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"ticketUid\" is marked as non-null but was passed a null value.");
            }
            ticketCommentCreateFragmentArgs.arguments.put("ticketUid", string);
        } else {
            ticketCommentCreateFragmentArgs.arguments.put("ticketUid", "");
        }
        return ticketCommentCreateFragmentArgs;
    }

    public final String getTicketUid() {
        return (String) this.arguments.get("ticketUid");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TicketCommentCreateFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TicketCommentCreateFragmentArgs ticketCommentCreateFragmentArgs = (TicketCommentCreateFragmentArgs) obj;
        // Key presence is compared before the values, so an object without the key never equals
        // one that has it.
        if (this.arguments.containsKey("ticketUid") != ticketCommentCreateFragmentArgs.arguments.containsKey("ticketUid")) {
            return false;
        }
        // The strings are compared so that null equals only null.
        if (getTicketUid() != null ? !getTicketUid().equals(ticketCommentCreateFragmentArgs.getTicketUid()) : ticketCommentCreateFragmentArgs.getTicketUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an empty UID has hash 0, giving 31 + 0 = 31.
        return 31 + (getTicketUid() != null ? getTicketUid().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TicketCommentCreateFragmentArgs{ticketUid=" + getTicketUid() + "}";
    }
}
