/*
 * Reads a notification id out of an Android Bundle into a map and gives the result value
 * semantics. fromBundle fills the map with one "notifID" entry, which getNotifID, equals, hashCode
 * and toString all read.
 */
package app.notification;

import android.os.Bundle;

import java.util.HashMap;

public final class NotificationBottomSheetDialogArgs {
    public final HashMap arguments = new HashMap();
    public static NotificationBottomSheetDialogArgs fromBundle(Bundle bundle) {
        NotificationBottomSheetDialogArgs notificationBottomSheetDialogArgs = new NotificationBottomSheetDialogArgs();
        // Setting this class's loader before any read lets the bundle unparcel its values with the
        // app's classes.
        bundle.setClassLoader(NotificationBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("notifID")) {
            notificationBottomSheetDialogArgs.arguments.put("notifID", bundle.getString("notifID"));
        } else {
            // A missing key stores the four-letter text "null", not a Java null. A key that is
            // present with a null value stores Java null instead.
            notificationBottomSheetDialogArgs.arguments.put("notifID", "null");
        }
        return notificationBottomSheetDialogArgs;
    }

    public final String getNotifID() {
        return (String) this.arguments.get("notifID");
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationBottomSheetDialogArgs notificationBottomSheetDialogArgs = (NotificationBottomSheetDialogArgs) object;
        // Both objects must agree on whether the key is present before their values are compared,
        // and two null ids count as equal.
        if (this.arguments.containsKey("notifID") != notificationBottomSheetDialogArgs.arguments.containsKey("notifID")) {
            return false;
        }
        return getNotifID() == null ? notificationBottomSheetDialogArgs.getNotifID() == null : getNotifID().equals(notificationBottomSheetDialogArgs.getNotifID());
    }

    @Override
    public final int hashCode() {
        // Matches equals: 31 plus the id's hash code, or just 31 when the id is null.
        return 31 + (getNotifID() != null ? getNotifID().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotificationBottomSheetDialogArgs{notifID=");
        builder.append(getNotifID());
        builder.append("}");
        return builder.toString();
    }


}
