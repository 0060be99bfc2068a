/*
 * Reads the isGuest navigation argument out of a Bundle into a map, falling back to false when the
 * key is absent, and exposes it through a typed getter. fromBundle is the only shown code that
 * fills the map. equals, hashCode and toString all read the value through getIsGuest.
 */
package app.nav.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class GreetingsVerificationBSArgs {
    /**
     * Argument values keyed by name; the map is raw, so each getter casts on read.
     */
    public final HashMap values = new HashMap();
    @NonNull
    public static GreetingsVerificationBSArgs fromBundle(@NonNull Bundle bundle) {
        GreetingsVerificationBSArgs __result = new GreetingsVerificationBSArgs();
        // Makes the Bundle load any parceled values with this app's class loader before they are
        // read.
        bundle.setClassLoader(GreetingsVerificationBSArgs.class.getClassLoader());
        if (bundle.containsKey("isGuest")) {
            boolean isGuest;
            isGuest = bundle.getBoolean("isGuest");
            __result.values.put("isGuest", isGuest);
        } else {
            // The absent key stores false, so after fromBundle the map always holds isGuest.
            __result.values.put("isGuest", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGuest() {
        // The unboxing cast throws NullPointerException if the map lacks isGuest, which can only
        // happen for an instance not built by fromBundle.
        return (boolean) values.get("isGuest");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GreetingsVerificationBSArgs that = (GreetingsVerificationBSArgs) object;
        if (values.containsKey("isGuest") != that.values.containsKey("isGuest")) {
            return false;
        }
        if (getIsGuest() != that.getIsGuest()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, true gives 31*1+1 = 32 and false gives 31.
        result = 31 * result + (getIsGuest() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GreetingsVerificationBSArgs{"
                + "isGuest=" + getIsGuest()
                + "}";
    }
}
