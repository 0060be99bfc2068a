/*
 * Reads the single required navigation argument, a non-null orderId string, from a Bundle. It
 * exposes the value through a getter and bases equals, hashCode and toString on it. fromBundle
 * throws IllegalArgumentException both when the key is absent and when it maps to null. A parsed
 * instance therefore always holds a non-null id.
 */
package app.sheets;

import android.os.Bundle;

import java.util.HashMap;

public final class OrderCardBottomSheetDialogArgs {

    public final HashMap arguments = new HashMap();

    public static OrderCardBottomSheetDialogArgs fromBundle(Bundle bundle) {
        OrderCardBottomSheetDialogArgs __result = new OrderCardBottomSheetDialogArgs();
        // The class loader is set before any read, so the Bundle can load custom parcelled values
        // it may hold.
        bundle.setClassLoader(OrderCardBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("orderId")) {
            String orderId;
            orderId = bundle.getString("orderId");
            // A key stored with a null value is rejected just like a missing key.
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderId", orderId);
        }
        else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderCardBottomSheetDialogArgs that = (OrderCardBottomSheetDialogArgs) object;
        if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        // Ids are compared by content; the null branch matters only when the public map was edited
        // after parsing.
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, orderId "a" gives 31*1 + 97 = 128; a null id adds 0, giving 31.
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderCardBottomSheetDialogArgs{"
                + "orderId=" + getOrderId()
                + "}";
    }
}
