/*
 * Carries two boolean navigation arguments, isCreatePassword and forgotPassword, in a map keyed by
 * name. fromBundle fills both keys and writes false when the Bundle lacks one. After that the
 * getters, equals, hashCode and toString can unbox them without error.
 */
package app.animation;

import android.os.Bundle;

import java.util.HashMap;

public final class EnterPasswordFragmentArgs {
    public final HashMap arguments;

    public EnterPasswordFragmentArgs() {
        // Until both keys are put, the getters and everything built on them throw
        // NullPointerException on unboxing.
        this.arguments = new HashMap();
    }

    public final boolean getForgotPassword() {
        return ((Boolean) this.arguments.get("forgotPassword")).booleanValue();
    }

    public final boolean isCreatePassword() {
        return ((Boolean) this.arguments.get("isCreatePassword")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EnterPasswordFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EnterPasswordFragmentArgs enterPasswordFragmentArgs = (EnterPasswordFragmentArgs) obj;
        // Presence of each key must match before its value is compared; two instances made by
        // fromBundle always hold both keys.
        return this.arguments.containsKey("isCreatePassword") == enterPasswordFragmentArgs.arguments.containsKey("isCreatePassword") && isCreatePassword() == enterPasswordFragmentArgs.isCreatePassword() && this.arguments.containsKey("forgotPassword") == enterPasswordFragmentArgs.arguments.containsKey("forgotPassword") && getForgotPassword() == enterPasswordFragmentArgs.getForgotPassword();
    }

    @Override
    public final int hashCode() {
        // Two-field multiply-by-31 hash: both false gives 31*31 = 961, isCreatePassword true with
        // forgotPassword false gives 32*31 = 992, and forgotPassword true adds 1.
        return (((isCreatePassword() ? 1 : 0) + 31) * 31) + (getForgotPassword() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "EnterPasswordFragmentArgs{isCreatePassword=" + isCreatePassword() + ", forgotPassword=" + getForgotPassword() + "}";
    }

    public static EnterPasswordFragmentArgs fromBundle(Bundle bundle) {
        EnterPasswordFragmentArgs enterPasswordFragmentArgs = new EnterPasswordFragmentArgs();
        // The class loader is set before any read so the Bundle unpacks with this app's classes.
        bundle.setClassLoader(EnterPasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isCreatePassword")) {
            enterPasswordFragmentArgs.arguments.put("isCreatePassword", Boolean.valueOf(bundle.getBoolean("isCreatePassword")));
        } else {
            enterPasswordFragmentArgs.arguments.put("isCreatePassword", Boolean.FALSE);
        }
        if (bundle.containsKey("forgotPassword")) {
            enterPasswordFragmentArgs.arguments.put("forgotPassword", Boolean.valueOf(bundle.getBoolean("forgotPassword")));
        } else {
            enterPasswordFragmentArgs.arguments.put("forgotPassword", Boolean.FALSE);
        }
        return enterPasswordFragmentArgs;
    }
}
