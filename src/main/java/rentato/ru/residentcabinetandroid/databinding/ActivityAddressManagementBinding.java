/*
 * Binds the address management screen: a floating add button, the address RecyclerView, a back
 * arrow and a progress bar inside a CoordinatorLayout root. inflate creates the root unattached
 * and optionally adds it to the parent. bind verifies six child IDs in order before building the
 * binding, throwing with the first missing ID otherwise.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddressManagementBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FloatingActionButton addAddressFab;
    public final RecyclerView addressRecyclerView;
    public final ImageView arrowBackView;
    /**
     * Refers to the same CoordinatorLayout as rootView, because bind passes the root for both
     * arguments.
     */
    public final CoordinatorLayout coordinatorRoot;
    public final ProgressBar progressBarView;

    public ActivityAddressManagementBinding(CoordinatorLayout rootView2, FloatingActionButton addAddressFab2, RecyclerView addressRecyclerView2, ImageView arrowBackView2, CoordinatorLayout coordinatorLayout, ProgressBar progressBar) {
        this.rootView = rootView2;
        this.addAddressFab = addAddressFab2;
        this.addressRecyclerView = addressRecyclerView2;
        this.arrowBackView = arrowBackView2;
        this.coordinatorRoot = coordinatorLayout;
        this.progressBarView = progressBar;
    }

    public static ActivityAddressManagementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z with a null viewGroup throws NullPointerException at addView.
     */
    public static ActivityAddressManagementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_address_management, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAddressManagementBinding bind(View view) {
        // i is reassigned before every lookup so the final exception reports the ID that was not
        // found, e.g. a missing progressBarView.
        int i = R.id.addAddressFab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.addAddressFab);
        if (floatingActionButton != null) {
            i = R.id.addressRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.addressRecyclerView);
            if (recyclerView != null) {
                i = R.id.arrowBackView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowBackView);
                if (imageView != null) {
                    // linearLayout5 and, further on, softShadowActionBar must exist but are not
                    // stored.
                    i = R.id.linearLayout5;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5);
                    if (linearLayout != null) {
                        // Casting the root here means a root that is not a CoordinatorLayout fails
                        // with ClassCastException before the last two lookups run.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        i = R.id.progressBarView;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarView);
                        if (progressBar != null) {
                            i = R.id.softShadowActionBar;
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.softShadowActionBar);
                            if (findChildViewById != null) {
                                return new ActivityAddressManagementBinding(coordinatorLayout, floatingActionButton, recyclerView, imageView, coordinatorLayout, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
