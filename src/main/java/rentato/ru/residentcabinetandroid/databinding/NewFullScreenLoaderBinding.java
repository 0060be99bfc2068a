/*
 * Binds new_full_screen_loader, a FrameLayout root with no children looked up. Through bind, all
 * three fields refer to the same view: bind passes the root as both constructor arguments, and the
 * constructor also copies the root into loaderRoot.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class NewFullScreenLoaderBinding implements ViewBinding {
    public final FrameLayout loaderLayout;
    public final FrameLayout rootView;
    public final FrameLayout loaderRoot;

    /**
     * loaderRoot always equals rootView; loaderLayout equals it too when built through bind, but a
     * direct caller may pass a different layout.
     */
    public NewFullScreenLoaderBinding(FrameLayout rootView2, FrameLayout loaderLayout2) {
        this.rootView = rootView2;
        this.loaderRoot = rootView2;
        this.loaderLayout = loaderLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NewFullScreenLoaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewFullScreenLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_full_screen_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewFullScreenLoaderBinding bind(View rootView2) {
        if (rootView2 != null) {
            FrameLayout frameLayout = (FrameLayout) rootView2;
            // The single root doubles as loaderLayout.
            return new NewFullScreenLoaderBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
