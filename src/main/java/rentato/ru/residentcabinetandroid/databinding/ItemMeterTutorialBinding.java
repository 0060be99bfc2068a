/*
 * Wraps the item_meter_tutorial layout, whose only bound view is its LinearLayout root. The
 * inflate overloads inflate it detached, add it to the parent on request and pass the root to
 * bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item_meter_tutorial layout: the block above the meter list that opens the
 * meter tutorial.
 */
public final class ItemMeterTutorialBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemMeterTutorialBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMeterTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMeterTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the LinearLayout itself; attaching is done
        // by hand after inflation.
        View root = inflater.inflate(R.layout.item_meter_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no child views to look up, so bind only rejects a null root and casts it. A root
     * of any other type throws ClassCastException.
     */
    public static ItemMeterTutorialBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemMeterTutorialBinding((LinearLayout) rootView);
    }
}
