/*
 * Holds the navigation arguments of the address-selection screen. fromBundle copies six boolean
 * flags into a map, defaulting each absent key to false, and typed getters read them back. equals,
 * hashCode and toString cover five of the flags; fromSignUp is not part of them.
 */
package app.address.listeners;

import android.os.Bundle;

import java.util.HashMap;

public final class SelectAddressArgs {
    /**
     * Keys map to Boolean values; every getter unboxes its entry, so on an instance not built
     * through fromBundle the map is empty and any getter throws a NullPointerException.
     */
    public final HashMap values = new HashMap();

    /**
     * Every key is always written, either from the bundle or as false, so a bundle with none of
     * the keys yields six false flags.
     */
    public static SelectAddressArgs fromBundle(Bundle bundle) {
        SelectAddressArgs selectAddressFragmentArgs = new SelectAddressArgs();
        bundle.setClassLoader(SelectAddressArgs.class.getClassLoader());
        // The class loader is set once above, before any key is read.
        boolean hasIsAdd = bundle.containsKey("isAdd");
        HashMap values = selectAddressFragmentArgs.values;
        if (hasIsAdd) {
            values.put("isAdd", bundle.getBoolean("isAdd"));
        } else {
            values.put("isAdd", false);
        }
        if (bundle.containsKey("isAllBanned")) {
            values.put("isAllBanned", bundle.getBoolean("isAllBanned"));
        } else {
            values.put("isAllBanned", false);
        }
        if (bundle.containsKey("fromMap")) {
            values.put("fromMap", bundle.getBoolean("fromMap"));
        } else {
            values.put("fromMap", false);
        }
        if (bundle.containsKey("fromDashboard")) {
            values.put("fromDashboard", bundle.getBoolean("fromDashboard"));
        } else {
            values.put("fromDashboard", false);
        }
        // The graphs also pass fromSignUp: whether the screen follows the registration.
        values.put("fromSignUp", bundle.containsKey("fromSignUp") && bundle.getBoolean("fromSignUp"));
        if (bundle.containsKey("newUser")) {
            values.put("newUser", bundle.getBoolean("newUser"));
        } else {
            values.put("newUser", false);
        }
        return selectAddressFragmentArgs;
    }

    /**
     * Each getter casts its map entry to Boolean and unboxes it.
     */
    public boolean getFromDashboard() {
        return ((Boolean) this.values.get("fromDashboard")).booleanValue();
    }

    public boolean getFromMap() {
        return ((Boolean) this.values.get("fromMap")).booleanValue();
    }

    public boolean getIsAdd() {
        return ((Boolean) this.values.get("isAdd")).booleanValue();
    }

    public boolean getIsAllBanned() {
        return ((Boolean) this.values.get("isAllBanned")).booleanValue();
    }

    public boolean getFromSignUp() {
        return ((Boolean) this.values.get("fromSignUp")).booleanValue();
    }

    public boolean getNewUser() {
        return ((Boolean) this.values.get("newUser")).booleanValue();
    }

    /**
     * Because fromBundle always writes every key, the containsKey comparisons are true for both
     * sides, and equality rests on the five compared flag values.
     */
    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectAddressArgs selectAddressFragmentArgs = (SelectAddressArgs) o;
        if (this.values.containsKey("isAdd") == selectAddressFragmentArgs.values.containsKey("isAdd") && getIsAdd() == selectAddressFragmentArgs.getIsAdd() && this.values.containsKey("isAllBanned") == selectAddressFragmentArgs.values.containsKey("isAllBanned") && getIsAllBanned() == selectAddressFragmentArgs.getIsAllBanned() && this.values.containsKey("fromMap") == selectAddressFragmentArgs.values.containsKey("fromMap") && getFromMap() == selectAddressFragmentArgs.getFromMap() && this.values.containsKey("fromDashboard") == selectAddressFragmentArgs.values.containsKey("fromDashboard") && getFromDashboard() == selectAddressFragmentArgs.getFromDashboard() && this.values.containsKey("newUser") == selectAddressFragmentArgs.values.containsKey("newUser")) {
            if (getNewUser() == selectAddressFragmentArgs.getNewUser()) {
                z = true;
            }
            return z;
        }
        return false;
    }

    /**
     * Folds five flags with multiplier 31, starting from 31 plus isAdd: with every flag false the
     * result is 31 to the fifth power, 28629151, and isAdd alone true gives 32 times 31 to the
     * fourth, 29552672.
     */
    public int hashCode() {
        return (((((((((getIsAdd() ? 1 : 0) + 31) * 31) + (getIsAllBanned() ? 1 : 0)) * 31) + (getFromMap() ? 1 : 0)) * 31) + (getFromDashboard() ? 1 : 0)) * 31) + (getNewUser() ? 1 : 0);
    }

    /**
     * Lists the same five flags that equals and hashCode use.
     */
    public String toString() {
        return "SelectAddressFragmentArgs{isAdd=" + getIsAdd() + ", isAllBanned=" + getIsAllBanned() + ", fromMap=" + getFromMap() + ", fromDashboard=" + getFromDashboard() + ", newUser=" + getNewUser() + "}";
    }
}
