/*
 * Reads the payment screen's navigation arguments from a Bundle into a string-keyed map. Typed
 * getters read the map, and equals, hashCode and toString compare or print its values. Only summ
 * is required: isDetailReceipt and fromMainScreen default to false, and insuranceServiceCode
 * defaults to null. Instances need to come from fromBundle, because with an empty map the boolean
 * and float getters throw NullPointerException when unboxing.
 */
package app.payment;

import android.os.Bundle;

import java.util.HashMap;

public final class PayMOFragmentArgs {

    /**
     * fromBundle stores all four keys, so for any two parsed instances the containsKey checks in
     * equals agree on both sides.
     */
    public final HashMap arguments = new HashMap();

    public static PayMOFragmentArgs fromBundle(Bundle bundle) {
        PayMOFragmentArgs __result = new PayMOFragmentArgs();
        // The class loader is set before any value is read, so the Bundle can load custom types it
        // may hold.
        bundle.setClassLoader(PayMOFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isDetailReceipt")) {
            __result.arguments.put("isDetailReceipt", bundle.getBoolean("isDetailReceipt"));
        }
        else {
            __result.arguments.put("isDetailReceipt", false);
        }
        // summ has no default: a missing key stops parsing with IllegalArgumentException.
        if (bundle.containsKey("summ")) {
            float summ;
            summ = bundle.getFloat("summ");
            __result.arguments.put("summ", summ);
        }
        else {
            throw new IllegalArgumentException("Required argument \"summ\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromMainScreen")) {
            __result.arguments.put("fromMainScreen", bundle.getBoolean("fromMainScreen"));
        }
        else {
            __result.arguments.put("fromMainScreen", false);
        }
        // A key that is present with a null value and a key that is absent both store null.
        if (bundle.containsKey("insuranceServiceCode")) {
            String insuranceServiceCode;
            insuranceServiceCode = bundle.getString("insuranceServiceCode");
            __result.arguments.put("insuranceServiceCode", insuranceServiceCode);
        }
        else {
            __result.arguments.put("insuranceServiceCode", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isDetailReceipt() {
        // Unboxing works here because fromBundle always stores a value for this key.
        return (boolean) arguments.get("isDetailReceipt");
    }

    @SuppressWarnings("unchecked")
    public float getSumm() {
        return (float) arguments.get("summ");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMainScreen() {
        return (boolean) arguments.get("fromMainScreen");
    }

    @SuppressWarnings("unchecked")
    public String getInsuranceServiceCode() {
        return (String) arguments.get("insuranceServiceCode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PayMOFragmentArgs that = (PayMOFragmentArgs) object;
        if (arguments.containsKey("isDetailReceipt") != that.arguments.containsKey("isDetailReceipt")) {
            return false;
        }
        if (isDetailReceipt() != that.isDetailReceipt()) {
            return false;
        }
        if (arguments.containsKey("summ") != that.arguments.containsKey("summ")) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f. This agrees
        // with the floatToIntBits used in hashCode, where == would not.
        if (Float.compare(that.getSumm(), getSumm()) != 0) {
            return false;
        }
        if (arguments.containsKey("fromMainScreen") != that.arguments.containsKey("fromMainScreen")) {
            return false;
        }
        if (getFromMainScreen() != that.getFromMainScreen()) {
            return false;
        }
        if (arguments.containsKey("insuranceServiceCode") != that.arguments.containsKey("insuranceServiceCode")) {
            return false;
        }
        if (getInsuranceServiceCode() != null ? !getInsuranceServiceCode().equals(that.getInsuranceServiceCode()) : that.getInsuranceServiceCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the four values in a fixed order with multiplier 31. For example, false, summ
        // 0.0f, false and a null code give 1 → 31 → 961 → 29791 → 923521.
        result = 31 * result + (isDetailReceipt() ? 1 : 0);
        result = 31 * result + Float.floatToIntBits(getSumm());
        result = 31 * result + (getFromMainScreen() ? 1 : 0);
        result = 31 * result + (getInsuranceServiceCode() != null ? getInsuranceServiceCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PayMOFragmentArgs{"
                + "isDetailReceipt=" + isDetailReceipt()
                + ", summ=" + getSumm()
                + ", fromMainScreen=" + getFromMainScreen()
                + ", insuranceServiceCode=" + getInsuranceServiceCode()
                + "}";
    }
}
