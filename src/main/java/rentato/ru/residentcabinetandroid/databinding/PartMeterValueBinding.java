/*
 * Gives typed access to the part_meter_value layout, whose root is a ConstraintLayout. bind
 * requires the meterValue, tariffTypeView and unitsTextView children, checked in that order. It
 * stops at the first one missing and names it in the exception. The found views are discarded, and
 * the binding holds only the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PartMeterValueBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PartMeterValueBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PartMeterValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartMeterValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and the branch below decides whether it is added to
        // parent. Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.part_meter_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartMeterValueBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break carries the failing id out to the error
        // message.
        missingId: {
            id = R.id.meterValue;
            TextView meterValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meterValue == null) {
                break missingId;
            }

            id = R.id.tariffTypeView;
            TextView tariffTypeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tariffTypeView == null) {
                break missingId;
            }

            id = R.id.unitsTextView;
            TextView unitsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitsTextView == null) {
                break missingId;
            }
            // The root is cast only after all three children are found, so a missing child is
            // reported before a wrong root type.
            return new PartMeterValueBinding((ConstraintLayout) rootView);
        }
        // For example, with meterValue present but unitsTextView absent, the message names
        // unitsTextView, the last id assigned.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
