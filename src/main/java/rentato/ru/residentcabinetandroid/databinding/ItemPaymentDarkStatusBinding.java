/*
 * Wraps the item_payment_dark_status layout, whose LinearLayout root has no children that bind
 * looks up; inflate loads it, and bind only checks the root for null.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentDarkStatusBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemPaymentDarkStatusBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPaymentDarkStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentDarkStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root; it is attached below only on request, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_dark_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentDarkStatusBinding bind(View rootView) {
        // No child lookups are made, so any non-null LinearLayout root is accepted; another root
        // type throws ClassCastException.
        if (rootView != null) {
            return new ItemPaymentDarkStatusBinding((LinearLayout) rootView);
        }
        // A null root gives an exception whose message is just the parameter name.
        throw new NullPointerException("rootView");
    }
}
