/*
 * Finishes the opening of the address screen's main transition: when that transition ends, the
 * fragment's bottom sheet is expanded, its content is redrawn, and the listener detaches itself.
 * The start, pause, resume and cancel callbacks do nothing.
 */
package app.address.listeners;

import rentato.ru.residentcabinetandroid.databinding.FragmentSelectAddressBinding;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;

import androidx.transition.Transition;

public final class AddressTransitionListener implements Transition.TransitionListener {
    public final FragmentSelectAddressBinding binding;
    public final SelectAddressFragment fragment;

    public AddressTransitionListener(FragmentSelectAddressBinding binding, SelectAddressFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        SelectAddressFragment fragment = this.fragment;
        // Expand the bottom sheet (state 3) once the transition is over, then stop listening
        fragment.getBottomSheetBehavior().setState(3);
        this.binding.bottomSheetContent.invalidate();
        // Removing itself makes the listener one-shot; a cancelled transition does not reach this
        // method, so the listener then stays attached.
        fragment.getMainFabTransition().removeListener(this);
    }
}
