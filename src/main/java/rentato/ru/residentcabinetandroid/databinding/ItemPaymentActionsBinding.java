/*
 * Binds item_payment_actions. inflate loads the layout, and bind checks that it holds an image, a
 * pay button and a show-last-receipt button before wrapping the LinearLayout root. Callers reach
 * only the root, through getRoot.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentActionsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemPaymentActionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPaymentActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_payment_actions, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentActionsBinding bind(View rootView) {
        // Each id is set before its lookup, so the final exception names the first view that came
        // back null.
        int id = R.id.imageView7;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.payButton;
            // payButton must be an AppCompatButton and showLastReceiptButton a Button; a child of
            // another type throws ClassCastException instead of reaching the message below.
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (appCompatButton != null) {
                id = R.id.showLastReceiptButton;
                Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    // Fails with ClassCastException if the root is not a LinearLayout.
                    return new ItemPaymentActionsBinding((LinearLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
