/*
 * Gives typed access to the part_dashboard_meters layout, whose root is a ConstraintLayout. bind
 * checks, in a fixed order, that the icon, subtitle and title children exist, and fails on the
 * first one that is missing. The children it finds are not stored, so the binding exposes only the
 * root. inflate always goes through bind, so a freshly inflated layout passes the same checks.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PartDashboardMetersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PartDashboardMetersBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PartDashboardMetersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartDashboardMetersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.part_dashboard_meters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartDashboardMetersBinding bind(View rootView) {
        // This holds the id of the view currently being looked up, so after a break it names the
        // missing view for the error below.
        int id;
        // Any missing child breaks out to the throw after this block. Reaching the return means
        // all three children were found.
        missingId: {
            id = R.id.meterBlockIconView;
            ImageView meterBlockIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (meterBlockIconView == null) {
                break missingId;
            }

            id = R.id.meterBlockSubtitleView;
            TextView meterBlockSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meterBlockSubtitleView == null) {
                break missingId;
            }

            id = R.id.meterBlockTitleView;
            TextView meterBlockTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (meterBlockTitleView == null) {
                break missingId;
            }
            // The cast happens only after every lookup has succeeded, so a missing child is
            // reported before a wrong root type.
            return new PartDashboardMetersBinding((ConstraintLayout) rootView);
        }
        // For example, if the icon is found but meterBlockSubtitleView is absent, id still equals
        // R.id.meterBlockSubtitleView. The message then names the subtitle, not the icon.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
