/*
 * Parses bottom-sheet navigation arguments from a Bundle: a required non-null billingNumber string
 * and an optional fromSettings flag that defaults to false. fromBundle rejects a missing or null
 * billingNumber with IllegalArgumentException, so every instance it returns holds both keys. The
 * getters cast values out of the shared map, and equals, hashCode and toString compare or print
 * through those getters.
 */
package app.nav.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class NoSecretCodeBottomSheetArgs {
    public final HashMap values = new HashMap();
    @NonNull
    public static NoSecretCodeBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        NoSecretCodeBottomSheetArgs __result = new NoSecretCodeBottomSheetArgs();
        bundle.setClassLoader(NoSecretCodeBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("billingNumber")) {
            String billingNumber;
            billingNumber = bundle.getString("billingNumber");
            // getString returns null both for an explicit null and for a non-string value under
            // the key, and either case is rejected here.
            if (billingNumber == null) {
                throw new IllegalArgumentException("Argument \"billingNumber\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("billingNumber", billingNumber);
        } else {
            // There is no default, so every caller must supply billingNumber.
            throw new IllegalArgumentException("Required argument \"billingNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromSettings")) {
            boolean fromSettings;
            fromSettings = bundle.getBoolean("fromSettings");
            __result.values.put("fromSettings", fromSettings);
        } else {
            // The absent flag is stored as false, which keeps the getFromSettings unboxing cast
            // from failing.
            __result.values.put("fromSettings", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBillingNumber() {
        return (String) values.get("billingNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSettings() {
        return (boolean) values.get("fromSettings");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NoSecretCodeBottomSheetArgs that = (NoSecretCodeBottomSheetArgs) object;
        // Key presence is compared first, so an instance missing a key never equals one that has
        // it, even when both getters return null.
        if (values.containsKey("billingNumber") != that.values.containsKey("billingNumber")) {
            return false;
        }
        // Null-safe comparison: the values match when both are null or when equals holds.
        if (getBillingNumber() != null ? !getBillingNumber().equals(that.getBillingNumber()) : that.getBillingNumber() != null) {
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
        // Worked example: billingNumber "A" (hash 65) with fromSettings true gives 31*1+65 = 96,
        // then 31*96+1 = 2977.
        result = 31 * result + (getBillingNumber() != null ? getBillingNumber().hashCode() : 0);
        result = 31 * result + (getFromSettings() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NoSecretCodeBottomSheetArgs{"
                + "billingNumber=" + getBillingNumber()
                + ", fromSettings=" + getFromSettings()
                + "}";
    }
}
