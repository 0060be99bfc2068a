/*
 * Keeps the secret-code screen's arguments in a map: a required billing number string and a
 * fromSettings flag that defaults to false. fromBundle validates a Bundle and fills the map. The
 * getters, equals, hashCode and toString all read their values back from that map.
 */
package app.secretcode;

import android.os.Bundle;

import java.util.HashMap;

public final class EnterSecretCodeArgs {

    public final HashMap arguments = new HashMap();

    public EnterSecretCodeArgs() {
    }

    public static EnterSecretCodeArgs fromBundle(Bundle bundle) {
        EnterSecretCodeArgs enterSecretCodeArgs = new EnterSecretCodeArgs();
        // Sets the class loader so the bundle can unmarshal its values with this app's classes
        // before any key is read.
        bundle.setClassLoader(EnterSecretCodeArgs.class.getClassLoader());
        if (bundle.containsKey("billingNumber")) {
            String string = bundle.getString("billingNumber");
            // A key that is present but holds null is rejected the same way as a missing key at
            // the end of this method.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"billingNumber\" is marked as non-null but was passed a null value.");
            }
            enterSecretCodeArgs.arguments.put("billingNumber", string);
            if (bundle.containsKey("fromSettings")) {
                enterSecretCodeArgs.arguments.put("fromSettings", bundle.getBoolean("fromSettings"));
            } else {
                // Storing an explicit FALSE means the fromSettings key is always present after
                // fromBundle, so the unboxing getter has a value to read.
                enterSecretCodeArgs.arguments.put("fromSettings", Boolean.FALSE);
            }
            return enterSecretCodeArgs;
        }
        throw new IllegalArgumentException("Required argument \"billingNumber\" is missing and does not have an android:defaultValue");
    }

    public final String getBillingNumber() {
        return (String) this.arguments.get("billingNumber");
    }

    /**
     * Unboxes the stored Boolean and throws NullPointerException when the map has no fromSettings
     * entry, as with an instance made by the no-argument constructor.
     */
    public final boolean getFromSettings() {
        return ((Boolean) this.arguments.get("fromSettings")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EnterSecretCodeArgs enterSecretCodeArgs = (EnterSecretCodeArgs) obj;
        // Key presence is checked separately, because getBillingNumber returns null both for a
        // missing key and for a stored null.
        if (this.arguments.containsKey("billingNumber") != enterSecretCodeArgs.arguments.containsKey("billingNumber")) {
            return false;
        }
        if (getBillingNumber() == null ? enterSecretCodeArgs.getBillingNumber() != null : !this.getBillingNumber().equals(enterSecretCodeArgs.getBillingNumber())) {
            return false;
        }
        if (this.arguments.containsKey("fromSettings") != enterSecretCodeArgs.arguments.containsKey("fromSettings")) {
            return false;
        }
        if (getFromSettings() != enterSecretCodeArgs.getFromSettings()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null billing number with fromSettings true gives (0 + 31) * 31 + 1 = 962.
        return (((getBillingNumber() == null ? 0 : getBillingNumber().hashCode()) + 31) * 31) + (getFromSettings() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "EnterSecretCodeArgs{billingNumber=" + getBillingNumber() + ", fromSettings=" + getFromSettings() + "}";
    }
}
