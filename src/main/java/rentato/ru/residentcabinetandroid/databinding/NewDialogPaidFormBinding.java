/*
 * Binds new_dialog_paid_form, a RelativeLayout with a fully-paid row holding a SumView and a
 * partly-paid row. bind checks seven children in a fixed order and exposes four fields; the icons,
 * the particuallyPaid text and the space view are only verified. The root is stored twice, as
 * rootView and as rootLayout.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NewDialogPaidFormBinding implements ViewBinding {
    public final RelativeLayout full;
    public final SumView fullyPaidValue;
    public final RelativeLayout particuallyPaidLayout;
    /**
     * Same object as rootView, because bind passes the root for both arguments.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout rootView;

    public NewDialogPaidFormBinding(RelativeLayout rootView2, RelativeLayout full2, SumView fullyPaidValue2, RelativeLayout particuallyPaidLayout2, RelativeLayout rootLayout2) {
        this.rootView = rootView2;
        this.full = full2;
        this.fullyPaidValue = fullyPaidValue2;
        this.particuallyPaidLayout = particuallyPaidLayout2;
        this.rootLayout = rootLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NewDialogPaidFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewDialogPaidFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_dialog_paid_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewDialogPaidFormBinding bind(View rootView2) {
        // id is set to each id just before its lookup and copied back in the else branches, so the
        // exception names the first view not found; e.g. if full and fullyPaidValueView exist but
        // fylly_icon is missing, id becomes R.id.fylly_icon.
        int id = R.id.full;
        RelativeLayout full2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
        if (full2 != null) {
            int id2 = R.id.fullyPaidValueView;
            // The child with id fullyPaidValueView ends up in the field fullyPaidValue.
            SumView fullyPaidValueView = (SumView) ViewBindings.findChildViewById(rootView2, id2);
            if (fullyPaidValueView != null) {
                int id3 = R.id.fylly_icon;
                // fylly_icon, particually_icon, particuallyPaid and space are looked up only to
                // confirm they exist; their references are discarded.
                if (((ImageView) ViewBindings.findChildViewById(rootView2, id3)) != null) {
                    int id4 = R.id.particually_icon;
                    if (((ImageView) ViewBindings.findChildViewById(rootView2, id4)) != null) {
                        int id5 = R.id.particuallyPaid;
                        if (((TextView) ViewBindings.findChildViewById(rootView2, id5)) != null) {
                            int id6 = R.id.particuallyPaidLayout;
                            RelativeLayout particuallyPaidLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id6);
                            if (particuallyPaidLayout2 != null) {
                                int id7 = R.id.space;
                                // The view with id space is cast to ImageView, so the layout must
                                // declare it as an ImageView or a subclass.
                                if (((ImageView) ViewBindings.findChildViewById(rootView2, id7)) != null) {
                                    // The root is cast once per argument and fills both rootView
                                    // and rootLayout.
                                    return new NewDialogPaidFormBinding((RelativeLayout) rootView2, full2, fullyPaidValueView, particuallyPaidLayout2, (RelativeLayout) rootView2);
                                }
                                id = id7;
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
