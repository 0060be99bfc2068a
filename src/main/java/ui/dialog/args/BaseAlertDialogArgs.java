/*
 * Argument holder that reads a required dialogSettings value from a Bundle into a string-keyed map
 * and returns it through a typed getter. fromBundle fills the map. equals, hashCode and toString
 * all read the value through getDialogSettings.
 */
package ui.dialog.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import rentato.ru.residentcabinetandroid.view.base.view.AlertDialogSettings;

import java.io.Serializable;
import java.util.HashMap;

public final class BaseAlertDialogArgs {

    public final HashMap values = new HashMap();

    public BaseAlertDialogArgs() {
    }

    @NonNull
    public static BaseAlertDialogArgs fromBundle(@NonNull Bundle bundle) {
        BaseAlertDialogArgs __result = new BaseAlertDialogArgs();
        // Sets the class loader before get is called, so parcelable values in the bundle can be
        // unmarshalled with this module's classes.
        bundle.setClassLoader(BaseAlertDialogArgs.class.getClassLoader());
        if (bundle.containsKey("dialogSettings")) {
            // Checks the declared class rather than the stored value, and fails before reading if
            // that type cannot be kept in a bundle.
            if (!Parcelable.class.isAssignableFrom(AlertDialogSettings.class) && !Serializable.class.isAssignableFrom(AlertDialogSettings.class)) {
                throw new UnsupportedOperationException(AlertDialogSettings.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            AlertDialogSettings dialogSettings = (AlertDialogSettings) bundle.get("dialogSettings");

            // A key that is present but maps to null is rejected, so a successful fromBundle
            // always leaves a non-null dialogSettings in the map.
            if (dialogSettings == null) {
                throw new IllegalArgumentException("Argument \"dialogSettings\" is marked as non-null but was passed a null value.");
            }

            __result.values.put("dialogSettings", dialogSettings);
        } else {
            // A missing key is an error, because no default value exists.
            throw new IllegalArgumentException("Required argument \"dialogSettings\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertDialogSettings getDialogSettings() {
        return (AlertDialogSettings) this.values.get("dialogSettings");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && BaseAlertDialogArgs.class == object.getClass()) {
            BaseAlertDialogArgs that = (BaseAlertDialogArgs) object;

            // Two instances differ if only one holds the key. Otherwise the settings are compared
            // with equals, and two nulls count as equal.
            if (this.values.containsKey("dialogSettings") != that.values.containsKey("dialogSettings")) {
                return false;
            } else {
                return this.getDialogSettings() != null ? this.getDialogSettings().equals(that.getDialogSettings()) : that.getDialogSettings() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;

        // Starts from 1 and folds in the settings hash with multiplier 31, with null counting as
        // 0; e.g. a settings hash of 5 gives 31*1+5 = 36.
        result = 31 * result + (this.getDialogSettings() != null ? this.getDialogSettings().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "BaseAlertDialogArgs{dialogSettings=" + this.getDialogSettings() + "}";
    }

}
