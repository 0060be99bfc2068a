/*
 * Reads nine navigation arguments out of a Bundle into a string-keyed map and serves them through
 * typed getters. fromBundle stores every key, taking the bundle's value when present and a default
 * otherwise. The getters, equals, hashCode and toString all rely on those nine entries existing.
 * Equality and hashing are by value, key by key.
 */
package ui2;

import android.os.Bundle;

import java.util.HashMap;

public final class IntroduceFragmentArgs {
    /**
     * Filled only by fromBundle; an instance made with new has an empty map, and a boolean getter
     * then unboxes null and throws NullPointerException.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public static IntroduceFragmentArgs fromBundle(Bundle bundle) {
        IntroduceFragmentArgs result = new IntroduceFragmentArgs();
        // Lets parcelled bundle contents be unmarshalled with this app's class loader before any
        // key is read.
        bundle.setClassLoader(IntroduceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("editMode")) {
            // getBoolean returns false when the stored value is not a boolean, so a present key of
            // the wrong type reads as false.
            boolean editMode = bundle.getBoolean("editMode");
            result.values.put("editMode", Boolean.valueOf(editMode));
        } else {
            // Missing boolean arguments default to false.
            result.values.put("editMode", false);
        }
        if (bundle.containsKey("registrationMode")) {
            boolean registrationMode = bundle.getBoolean("registrationMode");
            result.values.put("registrationMode", Boolean.valueOf(registrationMode));
        } else {
            result.values.put("registrationMode", false);
        }
        if (bundle.containsKey("fromSms")) {
            boolean fromSms = bundle.getBoolean("fromSms");
            result.values.put("fromSms", Boolean.valueOf(fromSms));
        } else {
            result.values.put("fromSms", false);
        }
        if (bundle.containsKey("isCreatePassword")) {
            boolean isCreatePassword = bundle.getBoolean("isCreatePassword");
            result.values.put("isCreatePassword", Boolean.valueOf(isCreatePassword));
        } else {
            result.values.put("isCreatePassword", false);
        }
        if (bundle.containsKey("forgotPassword")) {
            boolean forgotPassword = bundle.getBoolean("forgotPassword");
            result.values.put("forgotPassword", Boolean.valueOf(forgotPassword));
        } else {
            result.values.put("forgotPassword", false);
        }
        if (bundle.containsKey("captchaToken")) {
            // getString can give null for a key mapped to null or to a non-String, so captchaToken
            // may be null even though its default is an empty string.
            String captchaToken = bundle.getString("captchaToken");
            result.values.put("captchaToken", captchaToken);
        } else {
            // Absent string arguments default to "", not null.
            result.values.put("captchaToken", "");
        }
        if (bundle.containsKey("smsCode")) {
            String smsCode = bundle.getString("smsCode");
            result.values.put("smsCode", smsCode);
        } else {
            result.values.put("smsCode", "");
        }
        if (bundle.containsKey("newUser")) {
            boolean newUser = bundle.getBoolean("newUser");
            result.values.put("newUser", Boolean.valueOf(newUser));
        } else {
            result.values.put("newUser", false);
        }
        if (bundle.containsKey("hasAccounts")) {
            boolean hasAccounts = bundle.getBoolean("hasAccounts");
            result.values.put("hasAccounts", hasAccounts);
        } else {
            result.values.put("hasAccounts", false);
        }
        return result;
    }

    public boolean getEditMode() {
        // The cast unboxes the stored Boolean, which needs the key to have been set by fromBundle.
        return (boolean) values.get("editMode");
    }

    public boolean getRegistrationMode() {
        return (boolean) values.get("registrationMode");
    }

    public boolean getFromSms() {
        return (boolean) values.get("fromSms");
    }

    public boolean getIsCreatePassword() {
        return (boolean) values.get("isCreatePassword");
    }

    public boolean getForgotPassword() {
        return (boolean) values.get("forgotPassword");
    }

    public String getCaptchaToken() {
        return (String) values.get("captchaToken");
    }

    public String getSmsCode() {
        return (String) values.get("smsCode");
    }

    public boolean getNewUser() {
        return (boolean) values.get("newUser");
    }

    public boolean getHasAccounts() {
        return (boolean) values.get("hasAccounts");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IntroduceFragmentArgs that = (IntroduceFragmentArgs) obj;
        // Every instance from fromBundle holds all nine keys, so these presence checks pass and
        // only the values decide.
        if (values.containsKey("editMode") != that.values.containsKey("editMode")) {
            return false;
        }
        if (getEditMode() != that.getEditMode()) {
            return false;
        }
        if (values.containsKey("registrationMode") != that.values.containsKey("registrationMode")) {
            return false;
        }
        if (getRegistrationMode() != that.getRegistrationMode()) {
            return false;
        }
        if (values.containsKey("fromSms") != that.values.containsKey("fromSms")) {
            return false;
        }
        if (getFromSms() != that.getFromSms()) {
            return false;
        }
        if (values.containsKey("isCreatePassword") != that.values.containsKey("isCreatePassword")) {
            return false;
        }
        if (getIsCreatePassword() != that.getIsCreatePassword()) {
            return false;
        }
        if (values.containsKey("forgotPassword") != that.values.containsKey("forgotPassword")) {
            return false;
        }
        if (getForgotPassword() != that.getForgotPassword()) {
            return false;
        }
        if (values.containsKey("captchaToken") != that.values.containsKey("captchaToken")) {
            return false;
        }
        // Null-safe string compare: two null tokens are equal, but a null and a non-null token are
        // not.
        if (getCaptchaToken() != null ? !getCaptchaToken().equals(that.getCaptchaToken()) : that.getCaptchaToken() != null) {
            return false;
        }
        if (values.containsKey("smsCode") != that.values.containsKey("smsCode")) {
            return false;
        }
        if (getSmsCode() != null ? !getSmsCode().equals(that.getSmsCode()) : that.getSmsCode() != null) {
            return false;
        }
        if (values.containsKey("newUser") != that.values.containsKey("newUser")) {
            return false;
        }
        if (getNewUser() != that.getNewUser()) {
            return false;
        }
        if (values.containsKey("hasAccounts") != that.values.containsKey("hasAccounts")) {
            return false;
        }
        if (getHasAccounts() != that.getHasAccounts()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over the same fields as equals, wrapping on int overflow; if
        // editMode is true the first step gives 31*1+1 = 32, otherwise 31.
        int result = 1;
        result = 31 * result + (getEditMode() ? 1 : 0);
        result = 31 * result + (getRegistrationMode() ? 1 : 0);
        result = 31 * result + (getFromSms() ? 1 : 0);
        result = 31 * result + (getIsCreatePassword() ? 1 : 0);
        result = 31 * result + (getForgotPassword() ? 1 : 0);
        // Null strings contribute 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (getCaptchaToken() != null ? getCaptchaToken().hashCode() : 0);
        result = 31 * result + (getSmsCode() != null ? getSmsCode().hashCode() : 0);
        result = 31 * result + (getNewUser() ? 1 : 0);
        result = 31 * result + (getHasAccounts() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the captchaToken and smsCode values in full.
        return "IntroduceFragmentArgs{" + "editMode=" + getEditMode() + ", registrationMode=" + getRegistrationMode() + ", fromSms=" + getFromSms() + ", isCreatePassword=" + getIsCreatePassword() + ", forgotPassword=" + getForgotPassword() + ", captchaToken=" + getCaptchaToken() + ", smsCode=" + getSmsCode() + ", newUser=" + getNewUser() + ", hasAccounts=" + getHasAccounts() + "}";
    }
}
