/*
 * Runnable that animates the meters screen into its done state. It starts a delayed transition on
 * the binding's coordinator layout, using the fragment's meterTransition, and then invokes the
 * onDone callback. The transition then animates the view changes that callback makes.
 */
package app.meters.ui;

import android.transition.TransitionManager;

import rentato.ru.residentcabinetandroid.databinding.FragmentMetersBinding;
import rentato.ru.residentcabinetandroid.view.main.meters.list.MeterListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a delayed transition on the meters layout, then switches to the done state.
 */
public final class MeterDoneTransition implements Runnable {
    public final FragmentMetersBinding binding;
    public final MeterListFragment fragment;
    public final Function0 onDone;

    public MeterDoneTransition(FragmentMetersBinding binding,
                               MeterListFragment fragment,
                               Function0 onDone) {
        this.binding = binding;
        this.fragment = fragment;
        this.onDone = onDone;
    }

    @Override public void run() {
        FragmentMetersBinding metersBinding = binding;
        Intrinsics.checkNotNullParameter(metersBinding, "$this_with");
        MeterListFragment listFragment = fragment;
        Intrinsics.checkNotNullParameter(listFragment, "this$0");
        Function0 switchToDone = onDone;
        Intrinsics.checkNotNullParameter(switchToDone, "$switchToDone");
        // This must run before switchToDone: TransitionManager only animates layout changes made
        // after beginDelayedTransition, so reversing the order would apply the done state
        // instantly.
        TransitionManager.beginDelayedTransition(
            metersBinding.coordinatorLayout,
            listFragment.meterTransition
        );
        switchToDone.invoke();
    }
}
