/*
 * Reads the onboarding screen's navigation arguments from a Bundle into a map holding one boolean,
 * enteredPincode, which defaults to false when the bundle lacks the key. Equality, hash code and
 * text form all depend on that single value.
 */
package app.ui.glue;

import android.os.Bundle;

import java.util.HashMap;

public final class OnBoardingFragmentArgs {

    public final HashMap values;

    public OnBoardingFragmentArgs() {
        this.values = new HashMap();
    }

    public static OnBoardingFragmentArgs fromBundle(Bundle bundle) {
        OnBoardingFragmentArgs nb = new OnBoardingFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(OnBoardingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("enteredPincode")) {
            nb.values.put("enteredPincode", bundle.getBoolean("enteredPincode"));
        } else {
            nb.values.put("enteredPincode", false);
        }
        return nb;
    }

    /**
     * Unboxes the stored value, so the key must be present, as fromBundle guarantees; on the empty
     * map left by the bare constructor it throws NullPointerException.
     */
    public boolean getEnteredPincode() {
        return (Boolean) values.get("enteredPincode");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || OnBoardingFragmentArgs.class != o.getClass()) {
            return false;
        }
        OnBoardingFragmentArgs nb = (OnBoardingFragmentArgs) o;
        if (values.containsKey("enteredPincode") != nb.values.containsKey("enteredPincode"))
            return false;
        if (getEnteredPincode() == nb.getEnteredPincode()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (getEnteredPincode() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OnBoardingFragmentArgs{"
                + "enteredPincode=" + getEnteredPincode()
                + "}";
    }
}
