/*
 * Binds not_actual_service_bs, a CoordinatorLayout bottom sheet whose only exposed child is the
 * close button. bind confirms eight children in a fixed order (a RelativeLayout content area, the
 * button, three images, a Space and two texts) and discards all but the button. The first missing
 * one is reported by resource name in a NullPointerException.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NotActualServiceBsBinding implements ViewBinding {
    public final Button closeButton;
    public final CoordinatorLayout rootView;

    public NotActualServiceBsBinding(CoordinatorLayout rootView2, Button closeButton2) {
        this.rootView = rootView2;
        this.closeButton = closeButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NotActualServiceBsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotActualServiceBsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.not_actual_service_bs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotActualServiceBsBinding bind(View rootView2) {
        // Each failed branch copies its own id into id, so the message names exactly the view that
        // was not found; e.g. with bottomSheetContent, closeButton and errorView present but space
        // absent, id becomes R.id.space.
        int id = R.id.bottomSheetContent;
        if (((RelativeLayout) ViewBindings.findChildViewById(rootView2, id)) != null) {
            int id2 = R.id.closeButton;
            Button closeButton2 = (Button) ViewBindings.findChildViewById(rootView2, id2);
            if (closeButton2 != null) {
                int id3 = R.id.errorView;
                // Here the view with id errorView is cast to ImageView, while
                // MoreOrderLayoutBinding treats the same id as the root of an included layout; the
                // cast only has to match this layout's declaration.
                if (((ImageView) ViewBindings.findChildViewById(rootView2, id3)) != null) {
                    int id4 = R.id.space;
                    // Checked only for presence; a view with this id that is not a Space fails the
                    // cast instead of the null check.
                    if (((Space) ViewBindings.findChildViewById(rootView2, id4)) != null) {
                        int id5 = R.id.subTitle;
                        if (((TextView) ViewBindings.findChildViewById(rootView2, id5)) != null) {
                            int id6 = R.id.title;
                            if (((TextView) ViewBindings.findChildViewById(rootView2, id6)) != null) {
                                int id7 = R.id.view;
                                if (((ImageView) ViewBindings.findChildViewById(rootView2, id7)) != null) {
                                    int id8 = R.id.view1;
                                    if (((ImageView) ViewBindings.findChildViewById(rootView2, id8)) != null) {
                                        // Only closeButton is carried into the binding.
                                        return new NotActualServiceBsBinding((CoordinatorLayout) rootView2, closeButton2);
                                    }
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
