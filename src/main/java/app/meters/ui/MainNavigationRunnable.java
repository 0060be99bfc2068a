/*
 * Runnable that asks the hosting NewMainActivity to request an in-app review on behalf of the
 * meter list fragment.
 */
package app.meters.ui;

import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;
import rentato.ru.residentcabinetandroid.view.main.meters.list.MeterListFragment;

/**
 * Calls back into {@link NewMainActivity} from the meter list fragment.
 */
public final class MainNavigationRunnable implements Runnable {
    public final MeterListFragment fragment;

    public MainNavigationRunnable(MeterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        MeterListFragment listFragment = fragment;
        // requireActivity throws if the fragment is detached, and the cast fails if a different
        // activity hosts it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listFragment, "this$0");
        ((NewMainActivity) listFragment.requireActivity()).requestInAppReview();
    }
}
