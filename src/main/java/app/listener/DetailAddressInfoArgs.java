/*
 * Navigation argument holder for the detail address screen: fromBundle reads the required non-null
 * accountID string into a map, getAccountID reads it back, and equals, hashCode and toString
 * compare, hash and print by that single value.
 */
package app.listener;

import android.os.Bundle;

import java.util.HashMap;

public final class DetailAddressInfoArgs {
    public final HashMap values;

    public DetailAddressInfoArgs() {
        values = new HashMap();
    }


    public static DetailAddressInfoArgs fromBundle(Bundle bundle) {
        DetailAddressInfoArgs result = new DetailAddressInfoArgs();
        // The class loader is set before any key is read so the bundle can unparcel its contents
        // with this app's loader.
        bundle.setClassLoader(DetailAddressInfoArgs.class.getClassLoader());

        // A missing key and a null value both throw IllegalArgumentException, so an instance
        // returned by fromBundle always holds a non-null accountID.
        if (bundle.containsKey("accountID")) {
            String accountID = bundle.getString("accountID");
            if (accountID != null) result.values.put("accountID", accountID);
            else
                throw new IllegalArgumentException("Argument \"accountID\" is marked as non-null but was passed a null value.");
        } else {
            throw new IllegalArgumentException("Required argument \"accountID\" is missing and does not have an android:defaultValue");
        }

        return result;
    }

    public String getAccountID() {
        return (String) values.get("accountID");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && getClass() == object.getClass()) {
                DetailAddressInfoArgs that = (DetailAddressInfoArgs) object;
                // Key presence is compared before the value, so an empty instance from the no-arg
                // constructor never equals one holding accountID.
                if (this.values.containsKey("accountID") != that.values.containsKey("accountID")) {
                    return false;
                } else {
                    return getAccountID() == null ? that.getAccountID() == null : getAccountID().equals(that.getAccountID());
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no accountID the hash is 31 * 1 + 0 = 31.
        result = 31 * result + (getAccountID() != null ? getAccountID().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailAddressInfoFragmentArgs{" + "accountID=" + getAccountID() + '}';
    }
}
