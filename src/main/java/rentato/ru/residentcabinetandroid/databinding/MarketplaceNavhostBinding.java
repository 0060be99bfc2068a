/*
 * Typed handle for the marketplace_navhost layout, whose root is a ConstraintLayout and from which
 * no children are exposed. Both inflate paths build the view tree and pass it to bind, which wraps
 * the root; callers then reach the tree through getRoot or rootView.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class MarketplaceNavhostBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public MarketplaceNavhostBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    public static MarketplaceNavhostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarketplaceNavhostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can size the root for that container,
        // while attaching happens separately; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.marketplace_navhost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarketplaceNavhostBinding bind(View rootView) {
        // A null root is rejected here; a non-null view that is not a ConstraintLayout fails the
        // cast instead.
        if (rootView != null) {
            return new MarketplaceNavhostBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
