/*
 * Gives typed access to the payment_year_title layout, whose root is a ConstraintLayout holding a
 * yearView text view. Both inflate overloads call bind. bind requires yearView, throwing with its
 * resource name if it is absent, and stores it with the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PaymentYearTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView yearView;

    public PaymentYearTitleBinding(ConstraintLayout rootView, TextView yearView) {
        this.rootView = rootView;
        this.yearView = yearView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PaymentYearTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentYearTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding in the branch below means a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.payment_year_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentYearTitleBinding bind(View rootView) {
        int id;
        // There is a single lookup, so any failure here is always reported as yearView.
        missingId: {
            id = R.id.yearView;
            TextView yearView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearView == null) {
                break missingId;
            }
            // The root is cast only after yearView is found, so a missing child is reported before
            // a wrong root type.
            return new PaymentYearTitleBinding((ConstraintLayout) rootView, yearView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
