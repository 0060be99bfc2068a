/*
 * A one-shot global layout listener that copies the measured height of a layout view into the
 * fragment's selectedSize and then unregisters itself, so only the first layout pass is recorded.
 */
package ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.ServicesMPFragment;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View layoutView;
    public final ServicesMPFragment fragment;
    public final ViewTreeObserver treeObserver;

    public LayoutHeightListener(CoordinatorLayout coordinatorLayout, ViewTreeObserver viewTreeObserver, ServicesMPFragment servicesMPFragment) {
        this.layoutView = coordinatorLayout;
        this.treeObserver = viewTreeObserver;
        this.fragment = servicesMPFragment;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.layoutView;
        // This runs after layout has measured the view, and before that the measured height would
        // still be 0.
        this.fragment.selectedSize = view.getMeasuredHeight();
        // The stored observer can be dead once the view tree has been replaced, and removing a
        // listener from a dead observer throws, so the view's current observer is used in that
        // case.
        if (this.treeObserver.isAlive()) {
            this.treeObserver.removeOnGlobalLayoutListener(this);
        } else {
            this.layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
