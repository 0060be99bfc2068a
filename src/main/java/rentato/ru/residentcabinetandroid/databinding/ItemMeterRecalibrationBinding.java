/*
 * Gives typed access to the recalibration notice above the meter list: a LinearLayout root and one
 * text view. The inflate overloads inflate the layout detached, add it to the parent on request
 * and pass the root to bind, which finds the text view or throws.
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

/**
 * View binding for the item_meter_recalibration layout: the recalibration notice above the meter
 * list.
 */
public final class ItemMeterRecalibrationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView recalibrationText;

    public ItemMeterRecalibrationBinding(LinearLayout rootView, TextView recalibrationText) {
        this.rootView = rootView;
        this.recalibrationText = recalibrationText;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMeterRecalibrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMeterRecalibrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root, not the parent, so bind
        // searches the right tree.
        View root = inflater.inflate(R.layout.item_meter_recalibration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMeterRecalibrationBinding bind(View rootView) {
        // With a single child to find, the id is passed directly and no labelled block is needed
        // to remember which lookup failed.
        TextView recalibrationText = ViewBindings.findChildViewById(rootView, R.id.recalibrationText);
        if (recalibrationText != null) {
            return new ItemMeterRecalibrationBinding((LinearLayout) rootView, recalibrationText);
        }
        // A missing recalibrationText ends here with a NullPointerException carrying that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recalibrationText)));
    }
}
