package app.address.listeners;

import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;

import transitions.SceneTransition;
import transitions.TransitionCallback;
import transitions.TransitionInfo;

/**
 * Single-use callback that detaches itself once the screen content transition ends.
 */
public final class FragmentTransitionListener implements TransitionCallback {
    public final SelectAddressFragment fragment;

    public FragmentTransitionListener(SelectAddressFragment fragment) {
        this.fragment = fragment;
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
        this.fragment.getChangeScreenContentTransition().detachCallback(this);
    }
}
