/*
 * Drives the meter tutorial by touch: pressing a page pauses its countdown, a quick release flips
 * to the previous or next page depending on which half was touched, and a longer hold resumes the
 * countdown from where it stopped. It shares the fragment's timer, tutorial state and stored page
 * duration with TutorialProgressTimer, which keeps that duration current so a resumed timer starts
 * with the remaining milliseconds. The same listener instance has to see both the press and the
 * release, since lastDownTime set on ACTION_DOWN is read on ACTION_UP.
 */
package rentato.ru.residentcabinetandroid.view.main.meters;

import android.view.MotionEvent;
import android.view.View;

import rentato.ru.residentcabinetandroid.R;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialTouchListener implements View.OnTouchListener {
    public final MeterStoriesFragment fragment;
    /**
     * Set on each release from the touched view's id and read only within the same call.
     */
    public boolean isLeftTap;
    /**
     * Wall-clock time of the last ACTION_DOWN in milliseconds, compared on ACTION_UP to tell a tap
     * from a hold.
     */
    public long lastDownTime;

    public TutorialTouchListener(MeterStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        MeterStoriesFragment meterStoriesFragment = this.fragment;
        // Returning true is required to receive the matching ACTION_UP.
        if (action == MotionEvent.ACTION_DOWN) {
            // For example, a press at 1000 ms released at 1150 ms gives 150, which counts as a
            // tap; a release at 1200 ms or later counts as a hold.
            this.lastDownTime = Calendar.getInstance().getTimeInMillis();
            // Cancelling stops the ticks, so the page duration last stored by
            // TutorialProgressTimer stays at the time that was left when the finger went down.
            meterStoriesFragment.getTimer().cancel();
            return true;
        } else if (action != MotionEvent.ACTION_UP) {
            // Moves and other actions are consumed without changing the page or the timer.
            return true;
        } else {
            // Any view other than leftHalfView counts as the right half and moves forward.
            this.isLeftTap = v.getId() == R.id.leftHalfView;
            // A short tap switches the page; after a longer touch the paused timer resumes
            if (Calendar.getInstance().getTimeInMillis() - this.lastDownTime < 200) {
                if (this.isLeftTap) {
                    MeterStoriesFragment meterStoriesFragment2 = this.fragment;
                    MeterStoriesFragment.MeterTutorialState meterTutorialState;
                    // Going back: THIRD_PAGE gives SECOND_PAGE and FINISH gives THIRD_PAGE, while
                    // FIRST_PAGE and SECOND_PAGE both land on FIRST_PAGE.
                    switch (meterStoriesFragment2.getTutorialState()) {
                        case THIRD_PAGE:
                            meterTutorialState = MeterStoriesFragment.MeterTutorialState.SECOND_PAGE;
                            break;
                        case FINISH:
                            meterTutorialState = MeterStoriesFragment.MeterTutorialState.THIRD_PAGE;
                            break;
                        default:
                            meterTutorialState = MeterStoriesFragment.MeterTutorialState.FIRST_PAGE;
                            break;
                    }
                    Intrinsics.checkNotNullParameter(meterTutorialState, "<set-?>");
                    meterStoriesFragment2.setTutorialState(meterTutorialState);
                } else {
                    MeterStoriesFragment meterStoriesFragment3 = this.fragment;
                    MeterStoriesFragment.MeterTutorialState meterTutorialState3;
                    // Going forward: FIRST_PAGE to SECOND_PAGE, SECOND_PAGE to THIRD_PAGE, and
                    // THIRD_PAGE or FINISH to FINISH.
                    switch (meterStoriesFragment3.getTutorialState()) {
                        case THIRD_PAGE:
                            meterTutorialState3 = MeterStoriesFragment.MeterTutorialState.FINISH;
                            break;
                        case FIRST_PAGE:
                            meterTutorialState3 = MeterStoriesFragment.MeterTutorialState.SECOND_PAGE;
                            break;
                        case SECOND_PAGE:
                            meterTutorialState3 = MeterStoriesFragment.MeterTutorialState.THIRD_PAGE;
                            break;
                        default:
                            meterTutorialState3 = MeterStoriesFragment.MeterTutorialState.FINISH;
                            break;
                    }
                    Intrinsics.checkNotNullParameter(meterTutorialState3, "<set-?>");
                    meterStoriesFragment3.setTutorialState(meterTutorialState3);
                }
                // The timer is cancelled again before showCurrentPage redraws the newly chosen
                // state.
                this.fragment.getTimer().cancel();
                this.fragment.showCurrentPage();
            } else {
                MeterStoriesFragment meterStoriesFragment4 = this.fragment;
                // A new timer is built because start on a CountDownTimer counts from its full
                // initial length; passing getPageDurationMs resumes the page where the press
                // paused it.
                meterStoriesFragment4.setTimer(new TutorialProgressTimer(this.fragment, this.fragment.getPageDurationMs()));
                this.fragment.getTimer().start();
            }
            return true;
        }
    }
}
