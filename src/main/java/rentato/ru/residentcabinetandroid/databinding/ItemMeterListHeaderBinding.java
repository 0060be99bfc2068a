/*
 * Gives typed access to the header above the meter list: its LinearLayout root and two text views.
 * inflate builds the view tree detached, adds it to the parent only on request, and hands the root
 * to bind. bind finds each text view by id before constructing the binding, and throws if either
 * is absent.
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
 * View binding for the item_meter_list_header layout: the title and subtitle above the meter list.
 */
public final class ItemMeterListHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView meterSubtitleView;
    public final TextView meterTitleView;

    public ItemMeterListHeaderBinding(LinearLayout rootView, TextView meterSubtitleView, TextView meterTitleView) {
        this.rootView = rootView;
        this.meterSubtitleView = meterSubtitleView;
        this.meterTitleView = meterTitleView;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMeterListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMeterListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here returns the inflated root instead of the parent, which bind needs;
        // attaching, when asked for, happens just below.
        View root = inflater.inflate(R.layout.item_meter_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMeterListHeaderBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so the break leaves it on the view that was not
        // found. If meterSubtitleView is missing, meterTitleView is never searched and the message
        // names meterSubtitleView.
        missingId: {
            id = R.id.meterSubtitleView;
            TextView meterSubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (meterSubtitleView == null) {
                break missingId;
            }

            id = R.id.meterTitleView;
            TextView meterTitleView = ViewBindings.findChildViewById(rootView, id);
            if (meterTitleView == null) {
                break missingId;
            }

            // Only reached when both views were found; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new ItemMeterListHeaderBinding((LinearLayout) rootView, meterSubtitleView, meterTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
