/*
 * Unpacks an optional OwnerPersonalData argument from a Bundle and exposes it through
 * getOwnerData, which returns null when the key is absent. Before reading the value with the
 * untyped Bundle.get, fromBundle checks at runtime that the type is Parcelable or Serializable,
 * and throws UnsupportedOperationException if it is neither. equals and hashCode delegate to
 * OwnerPersonalData's own equals and hashCode.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import rentato.ru.residentcabinetandroid.data.models.verification.OwnerPersonalData;

import java.io.Serializable;
import java.util.HashMap;

public final class OwnerRecyclerviewBSArgs {
    public final HashMap values = new HashMap();
    @NonNull
    public static OwnerRecyclerviewBSArgs fromBundle(@NonNull Bundle bundle) {
        OwnerRecyclerviewBSArgs __result = new OwnerRecyclerviewBSArgs();
        bundle.setClassLoader(OwnerRecyclerviewBSArgs.class.getClassLoader());
        if (bundle.containsKey("ownerData")) {
            OwnerPersonalData ownerData;
            // The check tests the class, not the stored value, so its outcome is the same for
            // every bundle that contains the key.
            if (Parcelable.class.isAssignableFrom(OwnerPersonalData.class) || Serializable.class.isAssignableFrom(OwnerPersonalData.class)) {
                // This is a plain cast, so a value of another type under ownerData throws
                // ClassCastException here.
                ownerData = (OwnerPersonalData) bundle.get("ownerData");
            } else {
                throw new UnsupportedOperationException(OwnerPersonalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("ownerData", ownerData);
        } else {
            // When the key is absent, null is stored under it, so callers of getOwnerData must
            // handle null.
            __result.values.put("ownerData", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public OwnerPersonalData getOwnerData() {
        return (OwnerPersonalData) values.get("ownerData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OwnerRecyclerviewBSArgs that = (OwnerRecyclerviewBSArgs) object;
        if (values.containsKey("ownerData") != that.values.containsKey("ownerData")) {
            return false;
        }
        if (getOwnerData() != null ? !getOwnerData().equals(that.getOwnerData()) : that.getOwnerData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Null owner data hashes to 31*1+0 = 31.
        result = 31 * result + (getOwnerData() != null ? getOwnerData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OwnerRecyclerviewBSArgs{"
                + "ownerData=" + getOwnerData()
                + "}";
    }
}
