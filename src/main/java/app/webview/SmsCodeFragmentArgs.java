/*
 * Reads four SMS-code screen arguments from a Bundle into a map and fills in a default for each
 * missing key. captchaToken defaults to an empty string, forgotPassword to false, needRequestData
 * to true and timeout to 60. Typed getters unbox values from the map. equals, hashCode and
 * toString compare, hash and print all four values.
 */
package app.webview;

import android.os.Bundle;

import java.util.HashMap;

public final class SmsCodeFragmentArgs {
    public final HashMap values = new HashMap();

    public static SmsCodeFragmentArgs fromBundle(Bundle bundle) {
        SmsCodeFragmentArgs smsCodeFragmentArgs = new SmsCodeFragmentArgs();
        bundle.setClassLoader(SmsCodeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("captchaToken")) {
            // getString returns null when the stored value is null or not a String. The token can
            // therefore be null even when the key is present, which is why equals and hashCode
            // check for null.
            smsCodeFragmentArgs.values.put("captchaToken", bundle.getString("captchaToken"));
        } else {
            smsCodeFragmentArgs.values.put("captchaToken", "");
        }
        if (bundle.containsKey("forgotPassword")) {
            String str = "forgotPassword";
            smsCodeFragmentArgs.values.put(str, bundle.getBoolean(str));
        } else {
            smsCodeFragmentArgs.values.put("forgotPassword", false);
        }
        if (bundle.containsKey("needRequestData")) {
            String str2 = "needRequestData";
            smsCodeFragmentArgs.values.put(str2, bundle.getBoolean(str2));
        } else {
            smsCodeFragmentArgs.values.put("needRequestData", true);
        }
        if (bundle.containsKey("timeout")) {
            smsCodeFragmentArgs.values.put("timeout", Integer.valueOf(bundle.getInt("timeout")));
        } else {
            // Every branch stores a value, so all four keys exist on any instance built by
            // fromBundle.
            smsCodeFragmentArgs.values.put("timeout", 60);
        }
        return smsCodeFragmentArgs;
    }

    public final String getCaptchaToken() {
        return (String) this.values.get("captchaToken");
    }

    public final boolean getForgotPassword() {
        // These three getters unbox directly, so they throw NullPointerException on an instance
        // made with the bare constructor, whose map is empty.
        return ((Boolean) this.values.get("forgotPassword")).booleanValue();
    }

    public final boolean getNeedRequestData() {
        return ((Boolean) this.values.get("needRequestData")).booleanValue();
    }

    public final int getTimeout() {
        return ((Integer) this.values.get("timeout")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SmsCodeFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SmsCodeFragmentArgs smsCodeFragmentArgs = (SmsCodeFragmentArgs) obj;
        // Key presence is compared before the values, although for instances from fromBundle all
        // four keys are always present on both sides.
        if (this.values.containsKey("captchaToken") != smsCodeFragmentArgs.values.containsKey("captchaToken")) {
            return false;
        }
        if (getCaptchaToken() == null ? smsCodeFragmentArgs.getCaptchaToken() != null : !getCaptchaToken().equals(smsCodeFragmentArgs.getCaptchaToken())) {
            return false;
        }
        // The three remaining keys are checked the same way: presence first, then the value.
        if (this.values.containsKey("forgotPassword") != smsCodeFragmentArgs.values.containsKey("forgotPassword") || getForgotPassword() != smsCodeFragmentArgs.getForgotPassword() || this.values.containsKey("needRequestData") != smsCodeFragmentArgs.values.containsKey("needRequestData") || getNeedRequestData() != smsCodeFragmentArgs.getNeedRequestData() || this.values.containsKey("timeout") != smsCodeFragmentArgs.values.containsKey("timeout") || getTimeout() != smsCodeFragmentArgs.getTimeout()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a null token, forgotPassword false, needRequestData true and timeout 60
        // give ((31*31+0)*31+1)*31+60 = 923612. Larger token hashes wrap in int arithmetic.
        return (((((((getCaptchaToken() != null ? getCaptchaToken().hashCode() : 0) + 31) * 31) + (getForgotPassword() ? 1 : 0)) * 31) + (getNeedRequestData() ? 1 : 0)) * 31) + getTimeout();
    }

    @Override
    public final String toString() {
        return "SmsCodeFragmentArgs{captchaToken=" + getCaptchaToken() + ", forgotPassword=" + getForgotPassword() + ", needRequestData=" + getNeedRequestData() + ", timeout=" + getTimeout() + "}";
    }
}
