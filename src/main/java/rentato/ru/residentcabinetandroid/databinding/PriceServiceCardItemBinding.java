/*
 * Gives typed access to the price_service_card_item layout, whose root is a LinearLayout. bind
 * requires the priceDescription and priceTitle text views, checking the description first. It
 * stores both with the root. The first missing view is named in the exception.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PriceServiceCardItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * This holds the child with id priceDescription, and titleView holds priceTitle.
     */
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * Description comes before title, and both are TextView, so reversing the arguments compiles
     * but mislabels the fields.
     */
    public PriceServiceCardItemBinding(LinearLayout rootLayout, TextView descriptionView,
            TextView titleView) {
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PriceServiceCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PriceServiceCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the view parent's layout params without adding
        // it. addView below does the attaching and needs parent non-null.
        View root = inflater.inflate(R.layout.price_service_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PriceServiceCardItemBinding bind(View rootView) {
        int id;
        // id tracks the view being looked up. For example, if priceDescription is found but
        // priceTitle is not, the message names priceTitle.
        missingId: {
            id = R.id.priceDescription;
            TextView priceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceDescription == null) {
                break missingId;
            }

            id = R.id.priceTitle;
            TextView priceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTitle == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a missing child is reported
            // before a wrong root type.
            return new PriceServiceCardItemBinding((LinearLayout) rootView, priceDescription, priceTitle);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
