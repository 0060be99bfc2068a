/*
 * Wraps the navigation_container layout and keeps its root as a plain View, with no type check and
 * no children looked up, so any root type is accepted. bind needs only a non-null view.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class NavigationContainerBinding implements ViewBinding {
    public final View rootView;

    public NavigationContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NavigationContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters; attaching is done by addView when
     * attachToParent is true, and that case needs a non-null parent.
     */
    public static NavigationContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigation_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationContainerBinding bind(View rootView) {
        if (rootView != null) {
            return new NavigationContainerBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }
}
