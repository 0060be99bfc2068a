/*
 * Gives typed access to the person_title_item layout, whose root is a LinearLayout. bind looks up
 * the child with id title, requires it, and stores it as titleView together with the root. inflate
 * always ends in bind.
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

public final class PersonTitleItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * This holds the child with id title; the field name differs from the id.
     */
    public final TextView titleView;

    public PersonTitleItemBinding(LinearLayout rootLayout, TextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PersonTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PersonTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent below only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.person_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PersonTitleItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a LinearLayout, which can happen
            // only after title has been found.
            return new PersonTitleItemBinding((LinearLayout) rootView, titleView);
        }
        // The only id that can reach this point is R.id.title.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
