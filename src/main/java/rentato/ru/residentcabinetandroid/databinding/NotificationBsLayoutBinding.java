/*
 * Binds notification_bs_layout, a CoordinatorLayout containing a RecyclerView for notification
 * items and an ImageView with id touch. bind requires both views and keeps only the RecyclerView;
 * a missing one ends the lookups with a NullPointerException naming its id.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NotificationBsLayoutBinding implements ViewBinding {
    /**
     * The field name differs from the id: it is looked up by R.id.notifItemRV.
     */
    public final RecyclerView notifItemRecycler;
    public final CoordinatorLayout rootView;

    public NotificationBsLayoutBinding(CoordinatorLayout rootView2, RecyclerView notifItemRecycler2) {
        this.rootView = rootView2;
        this.notifItemRecycler = notifItemRecycler2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NotificationBsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationBsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_bs_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationBsLayoutBinding bind(View rootView2) {
        int id = R.id.notifItemRV;
        RecyclerView notifItemRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
        if (notifItemRecycler2 != null) {
            int id2 = R.id.touch;
            // The touch image is only checked for presence and is not stored.
            if (((ImageView) ViewBindings.findChildViewById(rootView2, id2)) != null) {
                return new NotificationBsLayoutBinding((CoordinatorLayout) rootView2, notifItemRecycler2);
            }
            // Reached when the list exists but touch does not, so the message names R.id.touch; a
            // missing list leaves id at R.id.notifItemRV.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
