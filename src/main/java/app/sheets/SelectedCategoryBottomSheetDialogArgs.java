/*
 * Reads a category sheet's navigation arguments from a Bundle: a required, non-null category and
 * an optional targetServiceId that defaults to null. Both are kept in a string-keyed map read by
 * typed getters, and equals, hashCode and toString use both values in the same order.
 */
package app.sheets;

import android.os.Bundle;

import java.util.HashMap;

public final class SelectedCategoryBottomSheetDialogArgs {

    public final HashMap arguments = new HashMap();

    public static SelectedCategoryBottomSheetDialogArgs fromBundle(Bundle bundle) {
        SelectedCategoryBottomSheetDialogArgs __result = new SelectedCategoryBottomSheetDialogArgs();
        // The class loader is set before reading, so the Bundle can load custom values it may
        // hold.
        bundle.setClassLoader(SelectedCategoryBottomSheetDialogArgs.class.getClassLoader());
        // A missing category key and a key mapped to null both stop parsing with
        // IllegalArgumentException. getCategory is therefore non-null for any parsed instance.
        if (bundle.containsKey("category")) {
            String category;
            category = bundle.getString("category");
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        }
        else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // An absent key and a key stored with a null value both end up as null, so parsed
        // instances cannot tell these two cases apart.
        if (bundle.containsKey("targetServiceId")) {
            String targetServiceId;
            targetServiceId = bundle.getString("targetServiceId");
            __result.arguments.put("targetServiceId", targetServiceId);
        }
        else {
            __result.arguments.put("targetServiceId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCategory() {
        return (String) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    public String getTargetServiceId() {
        return (String) arguments.get("targetServiceId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectedCategoryBottomSheetDialogArgs that = (SelectedCategoryBottomSheetDialogArgs) object;
        // fromBundle always stores both keys, so these containsKey checks differ only if the
        // public map was edited afterwards.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("targetServiceId") != that.arguments.containsKey("targetServiceId")) {
            return false;
        }
        // The optional id is compared by content, and two nulls count as equal.
        if (getTargetServiceId() != null ? !getTargetServiceId().equals(that.getTargetServiceId()) : that.getTargetServiceId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, category "a" with no service id gives 31*(31*1 + 97) + 0 = 3968.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getTargetServiceId() != null ? getTargetServiceId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectedCategoryBottomSheetDialogArgs{"
                + "category=" + getCategory()
                + ", targetServiceId=" + getTargetServiceId()
                + "}";
    }
}
