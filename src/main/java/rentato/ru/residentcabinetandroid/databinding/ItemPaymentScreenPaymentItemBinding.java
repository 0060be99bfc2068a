/*
 * Binds item_payment_screen_payment_item, a ConstraintLayout row with a date, a name, an icon, a
 * status image and a SumView amount. inflate loads the layout and hands the root to bind. bind
 * looks up each of the five children and passes them to the constructor, so callers fill the row
 * through the public fields. If a child is missing, bind throws naming it instead of returning a
 * partly filled binding.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentScreenPaymentItemBinding implements ViewBinding {
    public final TextView paymentDateView;
    public final ImageView paymentIconView;
    public final SumView paymentMainValueView;
    public final TextView paymentNameView;
    public final ImageView paymentStatusView;
    public final ConstraintLayout rootView;

    /**
     * Two TextViews and two ImageViews share types, so swapped argument positions would still
     * compile but put the wrong view in a field; bind passes them in the order date, icon, value,
     * name, status.
     */
    public ItemPaymentScreenPaymentItemBinding(ConstraintLayout rootView, TextView paymentDateView, ImageView paymentIconView, SumView paymentMainValueView, TextView paymentNameView, ImageView paymentStatusView) {
        this.rootView = rootView;
        this.paymentDateView = paymentDateView;
        this.paymentIconView = paymentIconView;
        this.paymentMainValueView = paymentMainValueView;
        this.paymentNameView = paymentNameView;
        this.paymentStatusView = paymentStatusView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPaymentScreenPaymentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentScreenPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_payment_screen_payment_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentScreenPaymentItemBinding bind(View rootView) {
        // id tracks the current lookup, so the exception below names the first child not found.
        int id = R.id.paymentDateView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.paymentIconView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.paymentMainValueView;
                // A view under paymentMainValueView that is not a SumView throws
                // ClassCastException here.
                SumView sumView = (SumView) ViewBindings.findChildViewById(rootView, id);
                if (sumView != null) {
                    id = R.id.paymentNameView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.paymentStatusView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            // The root cast requires a ConstraintLayout root.
                            return new ItemPaymentScreenPaymentItemBinding((ConstraintLayout) rootView, textView, imageView, sumView, textView2, imageView2);
                        }
                    }
                }
            }
        }
        // For example, if paymentStatusView is absent, id is R.id.paymentStatusView and the
        // message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
