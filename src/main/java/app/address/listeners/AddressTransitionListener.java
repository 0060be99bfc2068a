package app.address.listeners;

import rentato.ru.residentcabinetandroid.databinding.FragmentSelectAddressBinding;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;

import transitions.SceneTransition;
import transitions.TransitionCallback;
import transitions.TransitionInfo;

/**
 * Single-use callback: expands the bottom sheet when the transition ends, then unregisters itself.
 */
public final class AddressTransitionListener implements TransitionCallback {
    public final FragmentSelectAddressBinding binding;
    public final SelectAddressFragment fragment;

    public AddressTransitionListener(FragmentSelectAddressBinding binding, SelectAddressFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onStarted(SceneTransition transition) {
    }

    @Override
    public final void onUpdated(TransitionInfo info) {
    }

    @Override
    public final void onCancelled(SceneTransition transition) {
    }

    @Override
    public final void onPaused(SceneTransition transition) {
    }

    @Override
    public final void onEnded(SceneTransition transition) {
        SelectAddressFragment fragment = this.fragment;
        // Expand the bottom sheet (state 3) once the transition is over, then stop listening
        fragment.getBottomSheetBehavior().D(3);
        // Redraws the sheet content so it renders in the expanded state.
        this.binding.bottomSheetContent.invalidate();
        ((SceneTransition) fragment.mainFabTransition.getValue()).removeCallback(this);
    }
}
