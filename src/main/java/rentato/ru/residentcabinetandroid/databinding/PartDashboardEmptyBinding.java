/*
 * Gives typed access to the part_dashboard_empty layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind rejects a null view, casts it and uses it for both fields;
 * no children are checked.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class PartDashboardEmptyBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * This refers to the same view as rootLayout, not to a separate child.
     */
    public final LinearLayout contentLayout;

    public PartDashboardEmptyBinding(LinearLayout rootLayout, LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PartDashboardEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartDashboardEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, and adding to parent happens only in the branch
        // below. With attachToParent true, a null parent throws.
        View root = inflater.inflate(R.layout.part_dashboard_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartDashboardEmptyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new PartDashboardEmptyBinding(linearLayout, linearLayout);
    }
}
