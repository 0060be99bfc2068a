/*
 * Scroll listener with two behaviours, chosen by the constructor through mode. Mode 0 links an
 * onboarding fragment's pager to its buttons: on each scroll callback b it shows nextButton and
 * hides closeButton while the layout manager's N0() is 0, and swaps them otherwise. Mode 1 keeps a
 * ScrollingPagerIndicator in step with a PagerState: b forwards every scroll to handleScroll, and
 * when a sees the idle state it sets the dot count and the current dot. target and data are
 * untyped and cast back per mode, so they must match the mode the constructor set.
 */
package app.nav.args;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.databinding.OnboardingVerificationFragmentBinding;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.OnboardingVerificationFragment;

import pager.PagerState;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerScrollListener extends e1_2 {
    /**
     * Any value other than 0 takes the default branches; the constructors set only 0 or 1.
     */
    public final int mode; // 0 = onboarding

    /**
     * The fragment in mode 0, the indicator in mode 1.
     */
    public final Object target;
    /**
     * The binding in mode 0, the PagerState in mode 1.
     */
    public final Object data;

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        switch (mode) {
            case 0:
                // Mode 0 ignores state changes, because its buttons are updated during scrolling
                // in b.
                break;
            default:
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PagerState state = (PagerState) data;
                    boolean hasCurrentPagerPosition = state.findVisiblePosition() != -1;
                    if (hasCurrentPagerPosition) {
                        final ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) target;
                        int currentPosition = state.findVisiblePosition();
                        if (currentPosition != -1) {
                            // changes in the dot number
                            indicator.setDotCount(state.adapter.b());
                            // Skips the selection when the visible position is outside the count;
                            // for example, a count of 3 with position 3 leaves the indicator's
                            // current dot unchanged.
                            if (currentPosition < state.adapter.b()) {
                                indicator.setCurrentPosition(currentPosition);

                            }
                        }
                    }
                }
        }
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0:
                OnboardingVerificationFragment fragment = (OnboardingVerificationFragment) target;
                final OnboardingVerificationFragmentBinding binding = (OnboardingVerificationFragmentBinding) data;
                LinearLayoutManager linearLayoutManager = fragment.layoutManager;

                // A null layout manager counts as not being on the first page, so the close button
                // is shown.
                final boolean firstPage = linearLayoutManager != null && linearLayoutManager.N0() == 0;
                if (firstPage) {
                    ExtenstionsKt.show(binding.nextButton);
                    ExtenstionsKt.hide(binding.closeButton);
                } else {
                    ExtenstionsKt.hide(binding.nextButton);
                    ExtenstionsKt.show(binding.closeButton);
                }
                break;
            default:
                final PagerState state = (PagerState) data;
                state.handleScroll();
                break;
        }
    }

    public PagerScrollListener(OnboardingVerificationFragment fragment, OnboardingVerificationFragmentBinding binding) {
        mode = 0;
        target = fragment;
        data = binding;
    }

    public PagerScrollListener(PagerState state, ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator indicator) {
        mode = 1;
        data = state;
        target = indicator;
    }
}
