/*
 * Carries the four boolean navigation arguments of the create-pincode screen in a map keyed by
 * argument name. fromBundle copies each flag from a Bundle and writes false for any that is
 * missing, so every key is present afterwards. The getters unbox those values, and equals,
 * hashCode and toString are built on the getters.
 */
package app.animation;

import android.os.Bundle;

import java.util.HashMap;

public final class CreatePincodeFragmentArgs {
    public final HashMap arguments;

    public CreatePincodeFragmentArgs() {
        // Starts empty; the getters throw NullPointerException until all four keys have been put,
        // and equals, hashCode and toString call those getters.
        this.arguments = new HashMap();
    }

    public final boolean getCreatePincode() {
        return ((Boolean) this.arguments.get("createPincode")).booleanValue();
    }

    public final boolean getForgotPassword() {
        return ((Boolean) this.arguments.get("forgotPassword")).booleanValue();
    }

    public final boolean getHasAccounts() {
        return ((Boolean) this.arguments.get("hasAccounts")).booleanValue();
    }

    public final boolean getNewUser() {
        return ((Boolean) this.arguments.get("newUser")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CreatePincodeFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CreatePincodeFragmentArgs createPincodeFragmentArgs = (CreatePincodeFragmentArgs) obj;
        // Checks run key by key in a fixed order, presence first and then value, and return false
        // at the first mismatch.
        if (this.arguments.containsKey("createPincode") != createPincodeFragmentArgs.arguments.containsKey("createPincode")) {
            return false;
        }
        // If neither map holds the key, the presence check above passes and this getter call
        // throws NullPointerException while unboxing.
        if (getCreatePincode() != createPincodeFragmentArgs.getCreatePincode()) {
            return false;
        }
        if (this.arguments.containsKey("forgotPassword") != createPincodeFragmentArgs.arguments.containsKey("forgotPassword")) {
            return false;
        }
        if (getForgotPassword() != createPincodeFragmentArgs.getForgotPassword()) {
            return false;
        }
        if (this.arguments.containsKey("newUser") != createPincodeFragmentArgs.arguments.containsKey("newUser")) {
            return false;
        }
        if (getNewUser() != createPincodeFragmentArgs.getNewUser()) {
            return false;
        }
        if (this.arguments.containsKey("hasAccounts") != createPincodeFragmentArgs.arguments.containsKey("hasAccounts")) {
            return false;
        }
        return getHasAccounts() == createPincodeFragmentArgs.getHasAccounts();
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 fold in the key order of equals, with true as 1 and false as 0: all false
        // gives 31*31*31*31 = 923521, and createPincode alone true gives 32*31*31*31 = 953312.
        return (((((((getCreatePincode() ? 1 : 0) + 31) * 31) + (getForgotPassword() ? 1 : 0)) * 31) + (getNewUser() ? 1 : 0)) * 31) + (getHasAccounts() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CreatePincodeFragmentArgs{createPincode=" + getCreatePincode() + ", forgotPassword=" + getForgotPassword() + ", newUser=" + getNewUser() + ", hasAccounts=" + getHasAccounts() + "}";
    }

    public static CreatePincodeFragmentArgs fromBundle(Bundle bundle) {
        CreatePincodeFragmentArgs createPincodeFragmentArgs = new CreatePincodeFragmentArgs();
        // Set before reading so the Bundle unpacks its contents with this app's class loader.
        bundle.setClassLoader(CreatePincodeFragmentArgs.class.getClassLoader());
        // Every flag follows the same pattern: copy it when present, otherwise store
        // Boolean.FALSE, so no key is left absent.
        if (bundle.containsKey("createPincode")) {
            createPincodeFragmentArgs.arguments.put("createPincode", Boolean.valueOf(bundle.getBoolean("createPincode")));
        } else {
            createPincodeFragmentArgs.arguments.put("createPincode", Boolean.FALSE);
        }
        if (bundle.containsKey("forgotPassword")) {
            createPincodeFragmentArgs.arguments.put("forgotPassword", Boolean.valueOf(bundle.getBoolean("forgotPassword")));
        } else {
            createPincodeFragmentArgs.arguments.put("forgotPassword", Boolean.FALSE);
        }
        if (bundle.containsKey("newUser")) {
            createPincodeFragmentArgs.arguments.put("newUser", Boolean.valueOf(bundle.getBoolean("newUser")));
        } else {
            createPincodeFragmentArgs.arguments.put("newUser", Boolean.FALSE);
        }
        if (bundle.containsKey("hasAccounts")) {
            createPincodeFragmentArgs.arguments.put("hasAccounts", Boolean.valueOf(bundle.getBoolean("hasAccounts")));
        } else {
            createPincodeFragmentArgs.arguments.put("hasAccounts", Boolean.FALSE);
        }
        return createPincodeFragmentArgs;
    }
}
