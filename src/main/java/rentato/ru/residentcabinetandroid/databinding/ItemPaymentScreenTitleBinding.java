/*
 * Binds item_payment_screen_title. inflate loads the layout, and bind checks for an allButton
 * MaterialButton and a titleView text before wrapping the ConstraintLayout root. A missing child
 * makes bind throw an exception that names it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentScreenTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemPaymentScreenTitleBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPaymentScreenTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentScreenTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation yields the layout root; it is added to parent below only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_screen_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentScreenTitleBinding bind(View rootView) {
        // id is set before each lookup, so the message below names whichever of allButton or
        // titleView was not found first.
        int id = R.id.allButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            // The root cast comes after the first lookup, so a wrong root type with allButton
            // present throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.titleView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemPaymentScreenTitleBinding(constraintLayout);
            }
        }
        // For example, with titleView absent, id is R.id.titleView when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
