/*
 * Detaches itself from the fragment's screen-content transition as soon as that transition ends,
 * so it acts once per attachment. The other callbacks do nothing, and a cancelled transition
 * leaves it attached.
 */
package app.address.listeners;

import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;

import androidx.transition.Transition;

public final class FragmentTransitionListener implements Transition.TransitionListener {
    public final SelectAddressFragment fragment;

    public FragmentTransitionListener(SelectAddressFragment fragment) {
        this.fragment = fragment;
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
        this.fragment.getChangeScreenContentTransition().removeListener(this);
    }
}
