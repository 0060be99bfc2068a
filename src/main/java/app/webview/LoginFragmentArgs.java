/*
 * Reads the showKeyboard navigation argument from a Bundle into a map, storing true when the key
 * is absent. It provides value equality, hashing and a printable form over that one flag.
 */
package app.webview;

import android.os.Bundle;

import java.util.HashMap;

public final class LoginFragmentArgs {
    public final HashMap values = new HashMap();

    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        LoginFragmentArgs loginFragmentArgs = new LoginFragmentArgs();
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("showKeyboard")) {
            String str = "showKeyboard";
            loginFragmentArgs.values.put(str, bundle.getBoolean(str));
        } else {
            loginFragmentArgs.values.put("showKeyboard", true);
        }
        return loginFragmentArgs;
    }

    public final boolean getShowKeyboard() {
        // Unboxes without a null check. fromBundle always stores the key, but an instance made
        // with the bare constructor throws NullPointerException here.
        return ((Boolean) this.values.get("showKeyboard")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LoginFragmentArgs.class != obj.getClass()) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
        // For instances built by fromBundle both containsKey results are always true, so equality
        // rests on the flag alone.
        return this.values.containsKey("showKeyboard") == loginFragmentArgs.values.containsKey("showKeyboard") && getShowKeyboard() == loginFragmentArgs.getShowKeyboard();
    }

    @Override
    public final int hashCode() {
        // Yields 32 for true and 31 for false.
        return 31 + (getShowKeyboard() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LoginFragmentArgs{showKeyboard=" + getShowKeyboard() + "}";
    }
}
