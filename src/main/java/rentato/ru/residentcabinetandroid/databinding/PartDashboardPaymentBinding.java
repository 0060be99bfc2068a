/*
 * Gives typed access to the part_dashboard_payment layout, whose root is a ConstraintLayout. bind
 * checks five children in order: icon, subtitle, main title, penny title and title container. The
 * first missing one ends binding with an exception. Only the root is kept in the binding, so
 * callers find these children through getRoot.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PartDashboardPaymentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PartDashboardPaymentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PartDashboardPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartDashboardPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent shape the layout params, and then
        // addView attaches the view by hand. This means parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.part_dashboard_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartDashboardPaymentBinding bind(View rootView) {
        int id;
        // Every break leaves this block with id set to the view that was not found. Falling out of
        // the block always leads to the throw.
        missingId: {
            id = R.id.paymentBlockIconView;
            ImageView paymentBlockIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paymentBlockIconView == null) {
                break missingId;
            }

            id = R.id.paymentBlockSubtitleView;
            TextView paymentBlockSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentBlockSubtitleView == null) {
                break missingId;
            }

            id = R.id.paymentBlockTitleMainView;
            TextView paymentBlockTitleMainView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentBlockTitleMainView == null) {
                break missingId;
            }

            id = R.id.paymentBlockTitlePennyView;
            TextView paymentBlockTitlePennyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentBlockTitlePennyView == null) {
                break missingId;
            }

            // The root is cast between the lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException before paymentTitleContainer is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // paymentTitleContainer is expected to be a LinearLayout. The lookup casts it, so a
            // different view type under this id throws ClassCastException rather than the
            // missing-view error.
            id = R.id.paymentTitleContainer;
            LinearLayout paymentTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentTitleContainer == null) {
                break missingId;
            }

            return new PartDashboardPaymentBinding(constraintLayout);
        }
        // getResourceName turns the id into its resource name, so the message shows, for example,
        // paymentBlockTitlePennyView when the penny title is absent.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
