/*
 * Reads a screen's navigation arguments from a Bundle into a map and exposes them through typed
 * getters and value equality. fromBundle puts every key into the map, using false or null for
 * absent optional ones, and rejects a missing or null ticketUid. The getters read back from the
 * same map, so they rely on fromBundle having filled it first.
 */
package jalralix;

import android.os.Bundle;

import java.util.HashMap;

public final class JalraLixOwnerFilesArgs {
    /**
     * Keyed by argument name; a raw map whose values are Boolean or String and are cast back by
     * each getter.
     */
    public final HashMap values = new HashMap();

    public static JalraLixOwnerFilesArgs fromBundle(Bundle bundle) {
        JalraLixOwnerFilesArgs jalraLixOwnerFilesArgs = new JalraLixOwnerFilesArgs();
        // Sets the class loader before any read so the Bundle can unparcel its contents with this
        // class's loader.
        bundle.setClassLoader(JalraLixOwnerFilesArgs.class.getClassLoader());
        HashMap map = jalraLixOwnerFilesArgs.values;
        // An absent fromSettings is stored as FALSE so getFromSettings can unbox it without a null
        // check.
        if (bundle.containsKey("fromSettings")) {
            map.put("fromSettings", bundle.getBoolean("fromSettings"));
        } else {
            map.put("fromSettings", Boolean.FALSE);
        }
        if (bundle.containsKey("hintText")) {
            map.put("hintText", bundle.getString("hintText"));
        } else {
            map.put("hintText", null);
        }
        if (bundle.containsKey("entrance")) {
            map.put("entrance", bundle.getString("entrance"));
        } else {
            map.put("entrance", null);
        }
        // The graph holding the screen sets isMainGraph: true in the settings graph, false in the
        // dashboard's.
        map.put("isMainGraph", bundle.getBoolean("isMainGraph"));
        // ticketUid is checked last, so a failure here throws after the optional keys were already
        // copied, and the partly filled object is discarded.
        if (bundle.containsKey("ticketUid")) {
            String string = bundle.getString("ticketUid");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"ticketUid\" is marked as non-null but was passed a null value.");
            }
            map.put("ticketUid", string);
            return jalraLixOwnerFilesArgs;
        }
        throw new IllegalArgumentException("Required argument \"ticketUid\" is missing and does not have an android:defaultValue");
    }

    public boolean isMainGraph() {
        // Unboxing works because fromBundle always stores a Boolean under this key; on an instance
        // not built by fromBundle the null would throw NullPointerException.
        return (Boolean) this.values.get("isMainGraph");
    }

    public String getEntrance() {
        return (String) this.values.get("entrance");
    }

    public boolean getFromSettings() {
        return ((Boolean) this.values.get("fromSettings")).booleanValue();
    }

    public String getHintText() {
        return (String) this.values.get("hintText");
    }

    public String getTicketUid() {
        return (String) this.values.get("ticketUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JalraLixOwnerFilesArgs jalraLixOwnerFilesArgs = (JalraLixOwnerFilesArgs) obj;
        // Compares key presence as well as value for each argument; isMainGraph is not among the
        // compared fields.
        if (this.values.containsKey("fromSettings") != jalraLixOwnerFilesArgs.values.containsKey("fromSettings") || getFromSettings() != jalraLixOwnerFilesArgs.getFromSettings() || this.values.containsKey("hintText") != jalraLixOwnerFilesArgs.values.containsKey("hintText")) {
            return false;
        }
        if (getHintText() == null ? jalraLixOwnerFilesArgs.getHintText() != null : !getHintText().equals(jalraLixOwnerFilesArgs.getHintText())) {
            return false;
        }
        if (this.values.containsKey("entrance") != jalraLixOwnerFilesArgs.values.containsKey("entrance")) {
            return false;
        }
        if (getEntrance() == null ? jalraLixOwnerFilesArgs.getEntrance() != null : !getEntrance().equals(jalraLixOwnerFilesArgs.getEntrance())) {
            return false;
        }
        if (this.values.containsKey("ticketUid") != jalraLixOwnerFilesArgs.values.containsKey("ticketUid")) {
            return false;
        }
        return getTicketUid() == null ? jalraLixOwnerFilesArgs.getTicketUid() == null : getTicketUid().equals(jalraLixOwnerFilesArgs.getTicketUid());
    }

    public int hashCode() {
        // Folds the same fields as equals with multiplier 31; for example, fromSettings true with
        // all strings null gives 32*31*31*31 = 953312.
        return (((((((getFromSettings() ? 1 : 0) + 31) * 31) + (getHintText() != null ? getHintText().hashCode() : 0)) * 31) + (getEntrance() != null ? getEntrance().hashCode() : 0)) * 31) + (getTicketUid() != null ? getTicketUid().hashCode() : 0);
    }

    public String toString() {
        // The text names JalraLixOwnerFilesFragmentArgs rather than this class's own name.
        return "JalraLixOwnerFilesFragmentArgs{fromSettings=" + getFromSettings() + ", hintText=" + getHintText() + ", entrance=" + getEntrance() + ", ticketUid=" + getTicketUid() + "}";
    }
}
