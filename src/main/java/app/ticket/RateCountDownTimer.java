/*
 * Runs one delayed step on the ticket detail screen: the mode picks the duration and which step
 * onFinish performs, while ticks are ignored.
 */
package app.ticket;

import android.os.CountDownTimer;

import rentato.ru.residentcabinetandroid.view.main.care_service.detail.TicketDetailFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.TicketDetailVM;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class RateCountDownTimer extends CountDownTimer {
    public final TicketDetailFragment fragment;
    public final int mode;

    public RateCountDownTimer(TicketDetailFragment ticketDetailFragment, int i) {
        // Mode 1 waits 500 ms, mode 2 waits 1500 ms with 10 ms ticks, and any other mode waits 400
        // ms; every mode except 2 ticks every 100 ms.
        super(i == 1 ? 500L : i == 2 ? 1500L : 400L, i == 2 ? 10L : 100L);
        this.mode = i;
        this.fragment = ticketDetailFragment;
    }

    @Override
    public final void onFinish() {
        TicketDetailFragment ticketDetailFragment;
        int i = this.mode;
        // Mode 0 marks the view model return-restricted and loading, then starts the view model's
        // rate timer, returning before the shared startRateTimer call at the end.
        if (i == 0) {
            TicketDetailFragment ticketDetailFragment2 = this.fragment;
            TicketDetailVM viewModel = ticketDetailFragment2.getViewModel();
            viewModel.setReturnRestricted(Boolean.TRUE);
            viewModel.getLoadingState2().setValue(Boolean.TRUE);
            viewModel.getRateTimer().start();
            return;
        } else if (i != 1) {
            ticketDetailFragment = this.fragment;
            ticketDetailFragment.hideFab();
        } else {
            // Both the fragment's countdown and its rate timer are cancelled before the bottom
            // sheet changes.
            CountDownTimer countDownTimer = this.fragment.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.fragment.getRateTimer().cancel();
            BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                // 3 is BottomSheetBehavior's expanded state.
                bottomSheetBehavior.setState(3);
            }
            TicketDetailFragment ticketDetailFragment3 = this.fragment;
            // A closed ticket shows the rating sheet and returns; an open one restarts the rate
            // timer below.
            if (ticketDetailFragment3.getViewModel().isTicketClosed()) {
                this.fragment.showRateBottomSheet();
                return;
            } else {
                ticketDetailFragment = this.fragment;
            }
        }
        ticketDetailFragment.startRateTimer();
    }

    @Override
    public final void onTick(long j) {
    }
}
