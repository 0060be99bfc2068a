/*
 * Counts down one tutorial page, recording the remaining time on the fragment and filling the
 * page's progress bar on every tick, then moves the fragment to the next tutorial state and
 * redraws when the time runs out. Because the remaining time is written back through
 * setPageDurationMs, a paused page can be resumed by a new timer started with getPageDurationMs.
 */
package rentato.ru.residentcabinetandroid.view.main.meters;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialProgressTimer extends CountDownTimer {
    public final MeterStoriesFragment fragment;

    /**
     * j is the countdown length in milliseconds; the 1 ms interval asks for ticks as often as
     * CountDownTimer can deliver them, keeping the bar smooth.
     */
    public TutorialProgressTimer(MeterStoriesFragment fragment, long j) {
        super(j, 1L);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        MeterStoriesFragment meterStoriesFragment = this.fragment;
        meterStoriesFragment.setPageDurationMs(j);
        ProgressBar progressBar = meterStoriesFragment.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentProgressBar");
            throw null;
        }
        // Progress is elapsed time measured against a 7500 ms page: with 5000 ms left it is 2500,
        // and a timer resumed with 3000 ms keeps counting up from 4500 instead of restarting at 0.
        progressBar.setProgress((int) (7500 - j));
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MeterStoriesFragment meterStoriesFragment = this.fragment;
        MeterStoriesFragment.MeterTutorialState meterTutorialState;
        // Each page advances one step; FINISH, like any other state, stays at FINISH.
        switch (meterStoriesFragment.getTutorialState()) {
            case FIRST_PAGE:
                meterTutorialState = MeterStoriesFragment.MeterTutorialState.SECOND_PAGE;
                break;
            case SECOND_PAGE:
                meterTutorialState = MeterStoriesFragment.MeterTutorialState.THIRD_PAGE;
                break;
            case THIRD_PAGE:
                meterTutorialState = MeterStoriesFragment.MeterTutorialState.FINISH;
                break;
            default:
                meterTutorialState = MeterStoriesFragment.MeterTutorialState.FINISH;
                break;
        }
        Intrinsics.checkNotNullParameter(meterTutorialState, "<set-?>");
        meterStoriesFragment.setTutorialState(meterTutorialState);
        meterStoriesFragment.showCurrentPage();
    }
}
