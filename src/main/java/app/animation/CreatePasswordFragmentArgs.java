/*
 * Holds the navigation arguments for the create-password screen as a map from argument name to
 * value, filled from an Android Bundle by fromBundle. Six flags and two strings are read, and each
 * absent key gets a default, so the getters can unbox without a null check. equals, hashCode and
 * toString all go through the getters and cover every key except useSavedPassword, which only
 * fromBundle and its getter touch.
 */
package app.animation;

import android.os.Bundle;

import java.util.HashMap;

public final class CreatePasswordFragmentArgs {
    /**
     * Raw map with no type parameters; values are Boolean or String depending on the key, and the
     * casts in the getters rely on that.
     */
    public final HashMap arguments;

    public CreatePasswordFragmentArgs() {
        // A freshly constructed instance has no keys, so any boolean getter, equals, hashCode or
        // toString called on it throws NullPointerException when a missing Boolean is unboxed;
        // build instances through fromBundle instead.
        this.arguments = new HashMap();
    }

    public final String getCaptchaToken() {
        // Returns null if the Bundle held this key with a null string; equals and hashCode compare
        // and hash the strings with that case allowed for.
        return (String) this.arguments.get("captchaToken");
    }

    public final boolean getForgotPassword() {
        return ((Boolean) this.arguments.get("forgotPassword")).booleanValue();
    }

    public final boolean getFromSms() {
        return ((Boolean) this.arguments.get("fromSms")).booleanValue();
    }

    public final boolean getHasAccounts() {
        return ((Boolean) this.arguments.get("hasAccounts")).booleanValue();
    }

    public final boolean getNewUser() {
        return ((Boolean) this.arguments.get("newUser")).booleanValue();
    }

    public final String getSmsCode() {
        return (String) this.arguments.get("smsCode");
    }

    public final boolean getUseSavedPassword() {
        return ((Boolean) this.arguments.get("useSavedPassword")).booleanValue();
    }

    public final boolean isCreatePassword() {
        return ((Boolean) this.arguments.get("isCreatePassword")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CreatePasswordFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CreatePasswordFragmentArgs createPasswordFragmentArgs = (CreatePasswordFragmentArgs) obj;
        // For each key, presence must match before the values are compared, and strings are
        // compared null-safely; useSavedPassword is left out, so two instances differing only
        // there are equal.
        return this.arguments.containsKey("fromSms") == createPasswordFragmentArgs.arguments.containsKey("fromSms") && getFromSms() == createPasswordFragmentArgs.getFromSms() && this.arguments.containsKey("isCreatePassword") == createPasswordFragmentArgs.arguments.containsKey("isCreatePassword") && isCreatePassword() == createPasswordFragmentArgs.isCreatePassword() && this.arguments.containsKey("forgotPassword") == createPasswordFragmentArgs.arguments.containsKey("forgotPassword") && getForgotPassword() == createPasswordFragmentArgs.getForgotPassword() && this.arguments.containsKey("captchaToken") == createPasswordFragmentArgs.arguments.containsKey("captchaToken") && (getCaptchaToken() != null ? getCaptchaToken().equals(createPasswordFragmentArgs.getCaptchaToken()) : createPasswordFragmentArgs.getCaptchaToken() == null) && this.arguments.containsKey("smsCode") == createPasswordFragmentArgs.arguments.containsKey("smsCode") && (getSmsCode() != null ? getSmsCode().equals(createPasswordFragmentArgs.getSmsCode()) : createPasswordFragmentArgs.getSmsCode() == null) && this.arguments.containsKey("newUser") == createPasswordFragmentArgs.arguments.containsKey("newUser") && getNewUser() == createPasswordFragmentArgs.getNewUser() && this.arguments.containsKey("hasAccounts") == createPasswordFragmentArgs.arguments.containsKey("hasAccounts") && getHasAccounts() == createPasswordFragmentArgs.getHasAccounts();
    }

    @Override
    public final int hashCode() {
        // Folds the seven values compared in equals, in the same order, with the usual
        // multiply-by-31 scheme: true counts as 1, false as 0 and a null string as 0. The int
        // arithmetic can overflow and wrap, which only changes the hash value.
        return (((((((((((((getFromSms() ? 1 : 0) + 31) * 31) + (isCreatePassword() ? 1 : 0)) * 31) + (getForgotPassword() ? 1 : 0)) * 31) + (getCaptchaToken() != null ? getCaptchaToken().hashCode() : 0)) * 31) + (getSmsCode() != null ? getSmsCode().hashCode() : 0)) * 31) + (getNewUser() ? 1 : 0)) * 31) + (getHasAccounts() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CreatePasswordFragmentArgs{fromSms=" + getFromSms() + ", isCreatePassword=" + isCreatePassword() + ", forgotPassword=" + getForgotPassword() + ", captchaToken=" + getCaptchaToken() + ", smsCode=" + getSmsCode() + ", newUser=" + getNewUser() + ", hasAccounts=" + getHasAccounts() + "}";
    }

    public static CreatePasswordFragmentArgs fromBundle(Bundle bundle) {
        CreatePasswordFragmentArgs createPasswordFragmentArgs = new CreatePasswordFragmentArgs();
        // Sets the class loader before any read so the Bundle unpacks its contents with this app's
        // classes.
        bundle.setClassLoader(CreatePasswordFragmentArgs.class.getClassLoader());
        // Present keys are copied; absent boolean keys default to false.
        if (bundle.containsKey("fromSms")) {
            createPasswordFragmentArgs.arguments.put("fromSms", Boolean.valueOf(bundle.getBoolean("fromSms")));
        } else {
            createPasswordFragmentArgs.arguments.put("fromSms", Boolean.FALSE);
        }
        if (bundle.containsKey("isCreatePassword")) {
            createPasswordFragmentArgs.arguments.put("isCreatePassword", Boolean.valueOf(bundle.getBoolean("isCreatePassword")));
        } else {
            createPasswordFragmentArgs.arguments.put("isCreatePassword", Boolean.FALSE);
        }
        if (bundle.containsKey("forgotPassword")) {
            createPasswordFragmentArgs.arguments.put("forgotPassword", Boolean.valueOf(bundle.getBoolean("forgotPassword")));
        } else {
            createPasswordFragmentArgs.arguments.put("forgotPassword", Boolean.FALSE);
        }
        HashMap hashMap = createPasswordFragmentArgs.arguments;
        if (bundle.containsKey("captchaToken")) {
            hashMap.put("captchaToken", bundle.getString("captchaToken"));
        } else {
            // A missing string argument becomes an empty string rather than null, while a present
            // key keeps whatever getString returns, null included.
            hashMap.put("captchaToken", "");
        }
        HashMap hashMap2 = createPasswordFragmentArgs.arguments;
        if (bundle.containsKey("smsCode")) {
            hashMap2.put("smsCode", bundle.getString("smsCode"));
        } else {
            hashMap2.put("smsCode", "");
        }
        if (bundle.containsKey("newUser")) {
            createPasswordFragmentArgs.arguments.put("newUser", Boolean.valueOf(bundle.getBoolean("newUser")));
        } else {
            createPasswordFragmentArgs.arguments.put("newUser", Boolean.FALSE);
        }
        if (bundle.containsKey("hasAccounts")) {
            createPasswordFragmentArgs.arguments.put("hasAccounts", Boolean.valueOf(bundle.getBoolean("hasAccounts")));
        } else {
            createPasswordFragmentArgs.arguments.put("hasAccounts", Boolean.FALSE);
        }
        // No presence check here, because Bundle.getBoolean already returns false for a missing
        // key, so the outcome matches the defaults above.
        createPasswordFragmentArgs.arguments.put("useSavedPassword", Boolean.valueOf(bundle.getBoolean("useSavedPassword")));
        return createPasswordFragmentArgs;
    }
}
