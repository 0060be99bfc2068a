/*
 * Reads three navigation arguments from a Bundle into a map, with false for missing booleans and
 * null for a missing accountID, and exposes them through typed getters with key-by-key equality
 * and hashing.
 */
package ui2;

import android.os.Bundle;

import java.util.HashMap;

public final class SetBillingNumberFragmentArgs {
    /**
     * The getters assume fromBundle filled all three keys; on an empty map getIsMigrate and
     * getFromSettings unbox null and throw NullPointerException.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public static SetBillingNumberFragmentArgs fromBundle(Bundle bundle) {
        SetBillingNumberFragmentArgs result = new SetBillingNumberFragmentArgs();
        // Set before reading so parcelled contents unmarshal with this app's class loader.
        bundle.setClassLoader(SetBillingNumberFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isMigrate")) {
            boolean isMigrate = bundle.getBoolean("isMigrate");
            result.values.put("isMigrate", Boolean.valueOf(isMigrate));
        } else {
            result.values.put("isMigrate", false);
        }
        if (bundle.containsKey("accountID")) {
            String accountID = bundle.getString("accountID");
            result.values.put("accountID", accountID);
        } else {
            // Unlike the boolean keys, the default here is null, so callers of getAccountID must
            // handle null; the key is still stored, which keeps the presence checks in equals
            // aligned.
            result.values.put("accountID", null);
        }
        if (bundle.containsKey("fromSettings")) {
            boolean fromSettings = bundle.getBoolean("fromSettings");
            result.values.put("fromSettings", Boolean.valueOf(fromSettings));
        } else {
            result.values.put("fromSettings", false);
        }
        return result;
    }

    public boolean getIsMigrate() {
        return (boolean) values.get("isMigrate");
    }

    public String getAccountID() {
        return (String) values.get("accountID");
    }

    public boolean getFromSettings() {
        return (boolean) values.get("fromSettings");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SetBillingNumberFragmentArgs that = (SetBillingNumberFragmentArgs) obj;
        if (values.containsKey("isMigrate") != that.values.containsKey("isMigrate")) {
            return false;
        }
        if (getIsMigrate() != that.getIsMigrate()) {
            return false;
        }
        if (values.containsKey("accountID") != that.values.containsKey("accountID")) {
            return false;
        }
        // Null-safe: two null account IDs compare equal, while a null and a non-null ID do not.
        if (getAccountID() != null ? !getAccountID().equals(that.getAccountID()) : that.getAccountID() != null) {
            return false;
        }
        if (values.containsKey("fromSettings") != that.values.containsKey("fromSettings")) {
            return false;
        }
        if (getFromSettings() != that.getFromSettings()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIsMigrate() ? 1 : 0);
        // A null accountID adds 0; for example, isMigrate true and the rest false or null give
        // ((31*1+1)*31+0)*31+0 = 30752.
        result = 31 * result + (getAccountID() != null ? getAccountID().hashCode() : 0);
        result = 31 * result + (getFromSettings() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SetBillingNumberFragmentArgs{" + "isMigrate=" + getIsMigrate() + ", accountID=" + getAccountID() + ", fromSettings=" + getFromSettings() + "}";
    }
}
