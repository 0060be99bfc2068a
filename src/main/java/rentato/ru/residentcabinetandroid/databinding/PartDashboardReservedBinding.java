/*
 * Gives typed access to the part_dashboard_reserved layout, whose root is a LinearLayout holding a
 * reservedIcon image. bind casts the root, then requires the icon. It returns a binding with the
 * icon and the root, which is stored in both layout fields. Inflation always ends in bind, so the
 * icon check applies to new layouts too.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PartDashboardReservedBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    /**
     * This is the reservedIcon child, the only child view this binding keeps.
     */
    public final ImageView iconView;

    /**
     * The icon comes first in the parameter order, unlike the order in which the fields are
     * declared. The two layout parameters receive the same root in bind.
     */
    public PartDashboardReservedBinding(ImageView iconView, LinearLayout rootLayout, LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PartDashboardReservedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartDashboardReservedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.part_dashboard_reserved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartDashboardReservedBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before the icon lookup, so a wrong root type fails with
            // ClassCastException before any missing-view check.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.reservedIcon;
            ImageView reservedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (reservedIcon == null) {
                break missingId;
            }

            return new PartDashboardReservedBinding(reservedIcon, linearLayout, linearLayout);
        }
        // There is a single lookup, so at this point id can only be R.id.reservedIcon.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
