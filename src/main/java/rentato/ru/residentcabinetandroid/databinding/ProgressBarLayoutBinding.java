/*
 * Gives typed access to the progress_bar_layout layout, whose root is a FrameLayout. inflate
 * passes the new tree to bind. bind rejects null, casts the root and stores it as both fields,
 * with no child lookups.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarLayoutBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    /**
     * This is the same FrameLayout as rootLayout, since bind passes one view for both.
     */
    public final FrameLayout contentLayout;

    public ProgressBarLayoutBinding(FrameLayout rootLayout, FrameLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ProgressBarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The add to parent happens only in the branch below, so attachToParent true with a null
        // parent throws.
        View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressBarLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ProgressBarLayoutBinding(frameLayout, frameLayout);
    }
}
