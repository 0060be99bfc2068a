/*
 * Binds the material_bottom_sheet layout, whose root is a FrameLayout. bind checks that three
 * children exist under the root (coordinator, design_bottom_sheet1 and touch_outside) but keeps
 * only the root, so those children are verified without being exposed as fields.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MaterialBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public MaterialBottomSheetBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MaterialBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MaterialBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.material_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaterialBottomSheetBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view message.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // id always holds the id last looked up, so the exception names the failing view; e.g. if
        // coordinator exists but design_bottom_sheet1 does not, the message names
        // design_bottom_sheet1.
        int id = R.id.coordinator;
        if (((CoordinatorLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.design_bottom_sheet1;
            if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.touch_outside;
                if (ViewBindings.findChildViewById(rootView, id) != null) {
                    return new MaterialBottomSheetBinding(frameLayout);
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
