/*
 * Binds no_secret_code_bottom_sheet, a CoordinatorLayout with a close button, a create-ticket
 * button and a text container. bind walks five lookups in order and keeps three; the buttons
 * container and the transparent view are only checked for presence. The first absent view ends the
 * walk, and its resource name goes into the thrown exception.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NoSecretCodeBottomSheetBinding implements ViewBinding {
    public final AppCompatButton closeButton;
    public final AppCompatButton createTicketButton;
    public final CoordinatorLayout rootView;
    public final LinearLayout textContainer;

    public NoSecretCodeBottomSheetBinding(CoordinatorLayout rootView2, AppCompatButton closeButton2, AppCompatButton createTicketButton2, LinearLayout textContainer2) {
        this.rootView = rootView2;
        this.closeButton = closeButton2;
        this.createTicketButton = createTicketButton2;
        this.textContainer = textContainer2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NoSecretCodeBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoSecretCodeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_secret_code_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoSecretCodeBottomSheetBinding bind(View rootView2) {
        // buttons is required and checked first although no field keeps it; if it is missing, id
        // is still R.id.buttons when the exception is built.
        int id = R.id.buttons;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView2, id)) != null) {
            int id2 = R.id.closeButton;
            AppCompatButton closeButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, id2);
            if (closeButton2 != null) {
                int id3 = R.id.createTicketButton;
                AppCompatButton createTicketButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, id3);
                if (createTicketButton2 != null) {
                    int id4 = R.id.textContainer;
                    LinearLayout textContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id4);
                    if (textContainer2 != null) {
                        int id5 = R.id.transparentView;
                        // transparentView has no cast, so a view of any type with that id passes
                        // this check.
                        if (ViewBindings.findChildViewById(rootView2, id5) != null) {
                            // The root is cast to CoordinatorLayout only here, so a root of
                            // another type fails with ClassCastException after all five children
                            // were found.
                            return new NoSecretCodeBottomSheetBinding((CoordinatorLayout) rootView2, closeButton2, createTicketButton2, textContainer2);
                        }
                        // E.g. with every other view present but transparentView absent, id
                        // becomes R.id.transparentView and the message names it.
                        id = id5;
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
