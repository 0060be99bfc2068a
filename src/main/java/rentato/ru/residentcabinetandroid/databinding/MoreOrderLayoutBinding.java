/*
 * Binds more_order_layout, a FrameLayout holding a RecyclerView and two included sub-layouts, an
 * error view and a loader. bind finds each included root by id and binds it with that sub-layout's
 * own binding class, so errorView and loader are nested bindings rather than plain views. The
 * lookups run in a fixed order and stop at the first missing view.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MoreOrderLayoutBinding implements ViewBinding {
    /**
     * Nested binding for the included error layout, built by ErrorLayoutMpBinding.bind from the
     * child with id errorView.
     */
    public final ErrorLayoutMpBinding errorView;
    public final ProgressBarLayoutBinding loader;
    public final RecyclerView moreRv;
    public final FrameLayout rootView;

    public MoreOrderLayoutBinding(FrameLayout rootView2, ErrorLayoutMpBinding errorView2, ProgressBarLayoutBinding loader2, RecyclerView moreRv2) {
        this.rootView = rootView2;
        this.errorView = errorView2;
        this.loader = loader2;
        this.moreRv = moreRv2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MoreOrderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoreOrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreOrderLayoutBinding bind(View rootView2) {
        int id = R.id.errorView;
        View errorViewRoot = ViewBindings.findChildViewById(rootView2, id);
        if (errorViewRoot != null) {
            // Each sub-binding is built as soon as its root is found, before the next lookup runs.
            ErrorLayoutMpBinding bind = ErrorLayoutMpBinding.bind(errorViewRoot);
            int id2 = R.id.loader;
            View loaderRoot = ViewBindings.findChildViewById(rootView2, id2);
            if (loaderRoot != null) {
                ProgressBarLayoutBinding bind2 = ProgressBarLayoutBinding.bind(loaderRoot);
                int id3 = R.id.moreRv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView2, id3);
                if (recyclerView != null) {
                    return new MoreOrderLayoutBinding((FrameLayout) rootView2, bind, bind2, recyclerView);
                }
                // Records which lookup failed; e.g. with errorView and loader present but moreRv
                // absent, id becomes R.id.moreRv and the exception names it. If errorView itself
                // is missing, id keeps its first value.
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
