/*
 * Holds the single required navigation argument of the meter detail screen, read from a Bundle.
 * fromBundle is the only code here that fills the map; an instance made with the default
 * constructor has no key, so getMeterUid returns null. equals, hashCode and toString all go
 * through that one key.
 */
package app.events;

import android.os.Bundle;

import java.util.HashMap;

public final class MeterDetailFragmentArgs {
    public final HashMap arguments = new HashMap<>();

    public static MeterDetailFragmentArgs fromBundle(Bundle bundle) {
        MeterDetailFragmentArgs meterDetailFragmentArgs = new MeterDetailFragmentArgs();
        // Makes any Parcelable values in the bundle unpack with this class's loader.
        bundle.setClassLoader(MeterDetailFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, so an
        // instance returned from here always holds a non-null meterUid.
        if (bundle.containsKey("meterUid")) {
            String string = bundle.getString("meterUid");
            if (string != null) {
                meterDetailFragmentArgs.arguments.put("meterUid", string);
                return meterDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"meterUid\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"meterUid\" is missing and does not have an android:defaultValue");
    }

    public final String getMeterUid() {
        return (String) this.arguments.get("meterUid");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MeterDetailFragmentArgs meterDetailFragmentArgs = (MeterDetailFragmentArgs) obj;
        // Two instances differ if only one of them holds the key, even before the values are
        // compared.
        if (this.arguments.containsKey("meterUid") != meterDetailFragmentArgs.arguments.containsKey("meterUid")) {
            return false;
        }
        if (getMeterUid() != null ? getMeterUid().equals(meterDetailFragmentArgs.getMeterUid()) : meterDetailFragmentArgs.getMeterUid() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, an empty instance hashes to 31 + 0 = 31.
        return 31 + (getMeterUid() != null ? getMeterUid().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MeterDetailFragmentArgs{meterUid=" + getMeterUid() + "}";
    }
}
