/*
 * Reads a service card sheet's navigation arguments from a Bundle. They are an optional
 * ServiceListModel, an isReload flag that defaults to false, and three optional strings:
 * parentCategory, category and fromScreen, which default to null. No argument is required, so an
 * empty Bundle yields all defaults instead of throwing. Values are kept in a string-keyed map read
 * through typed getters. equals, hashCode and toString cover all five values in the same order.
 */
package app.sheets;

import android.os.Bundle;
import android.os.Parcelable;

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ServiceCardBottomSheetDialogArgs {

    public final HashMap arguments = new HashMap();

    public static ServiceCardBottomSheetDialogArgs fromBundle(Bundle bundle) {
        ServiceCardBottomSheetDialogArgs __result = new ServiceCardBottomSheetDialogArgs();
        // setClassLoader must come before bundle.get, so the ServiceListModel stored in the Bundle
        // can be unparcelled with this app's classes.
        bundle.setClassLoader(ServiceCardBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("serviceModel")) {
            ServiceListModel serviceModel;
            // This checks at run time that the model type can travel in a Bundle. If it is neither
            // Parcelable nor Serializable, parsing throws UnsupportedOperationException even
            // though the key is present. The check tests the class, not the value, so every call
            // gets the same outcome.
            if (Parcelable.class.isAssignableFrom(ServiceListModel.class) || Serializable.class.isAssignableFrom(ServiceListModel.class)) {
                // bundle.get returns whatever object is stored. The cast throws ClassCastException
                // if that object has another type, and a stored null passes through as null.
                serviceModel = (ServiceListModel) bundle.get("serviceModel");
            }
            else {
                throw new UnsupportedOperationException(ServiceListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("serviceModel", serviceModel);
        }
        else {
            __result.arguments.put("serviceModel", null);
        }
        // For a present key whose value is not a boolean, Bundle.getBoolean returns false, the
        // same as the default branch.
        if (bundle.containsKey("isReload")) {
            __result.arguments.put("isReload", bundle.getBoolean("isReload"));
        }
        else {
            __result.arguments.put("isReload", false);
        }
        // Each optional string follows one rule: an absent key and a key with a null value both
        // store null.
        if (bundle.containsKey("parentCategory")) {
            String parentCategory;
            parentCategory = bundle.getString("parentCategory");
            __result.arguments.put("parentCategory", parentCategory);
        }
        else {
            __result.arguments.put("parentCategory", null);
        }
        if (bundle.containsKey("category")) {
            String category;
            category = bundle.getString("category");
            __result.arguments.put("category", category);
        }
        else {
            __result.arguments.put("category", null);
        }
        if (bundle.containsKey("fromScreen")) {
            String fromScreen;
            fromScreen = bundle.getString("fromScreen");
            __result.arguments.put("fromScreen", fromScreen);
        }
        else {
            __result.arguments.put("fromScreen", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ServiceListModel getServiceModel() {
        return (ServiceListModel) arguments.get("serviceModel");
    }

    @SuppressWarnings("unchecked")
    public boolean isReload() {
        // Unboxing works after fromBundle because isReload is always stored. On an instance with
        // an empty map it throws NullPointerException.
        return (boolean) arguments.get("isReload");
    }

    @SuppressWarnings("unchecked")
    public String getParentCategory() {
        return (String) arguments.get("parentCategory");
    }

    @SuppressWarnings("unchecked")
    public String getCategory() {
        return (String) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    public String getFromScreen() {
        return (String) arguments.get("fromScreen");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServiceCardBottomSheetDialogArgs that = (ServiceCardBottomSheetDialogArgs) object;
        // fromBundle stores all five keys, so these containsKey checks differ only if the public
        // map was edited after parsing.
        if (arguments.containsKey("serviceModel") != that.arguments.containsKey("serviceModel")) {
            return false;
        }
        // The model is compared with its own equals, so whether two argument sets are equal
        // depends on how ServiceListModel defines equality.
        if (getServiceModel() != null ? !getServiceModel().equals(that.getServiceModel()) : that.getServiceModel() != null) {
            return false;
        }
        if (arguments.containsKey("isReload") != that.arguments.containsKey("isReload")) {
            return false;
        }
        // The flag is compared directly; parsing always stores a value for it, so there is no null
        // case.
        if (isReload() != that.isReload()) {
            return false;
        }
        if (arguments.containsKey("parentCategory") != that.arguments.containsKey("parentCategory")) {
            return false;
        }
        if (getParentCategory() != null ? !getParentCategory().equals(that.getParentCategory()) : that.getParentCategory() != null) {
            return false;
        }
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
            return false;
        }
        if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the five values in declaration order with multiplier 31. With all defaults
        // every part adds 0, so the result is 31^5 = 28629151.
        result = 31 * result + (getServiceModel() != null ? getServiceModel().hashCode() : 0);
        result = 31 * result + (isReload() ? 1 : 0);
        result = 31 * result + (getParentCategory() != null ? getParentCategory().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ServiceCardBottomSheetDialogArgs{"
                + "serviceModel=" + getServiceModel()
                + ", isReload=" + isReload()
                + ", parentCategory=" + getParentCategory()
                + ", category=" + getCategory()
                + ", fromScreen=" + getFromScreen()
                + "}";
    }
}
