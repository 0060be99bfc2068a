/*
 * Holds 150 ms transitions for a dashboard ConstraintLayout and an isAnimating flag that
 * BaseSectionBinder and FadeOutEndListener also flip. hideSection flips the flag, running the hide
 * lambda only when it was false, and always hides the container. It then calls onEnd at once or
 * after 150 ms, depending on the new flag value.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard;

import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import app.dashboard.InvokeRunnable;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;

public final class SectionAnimator {
    public final Transition changeBoundsTransition;
    public final TransitionSet hideTransition;
    /**
     * Each animated step toggles this flag instead of setting it, so its value depends on how many
     * steps have run.
     */
    public boolean isAnimating;
    public final TransitionSet showTransition;
    public final ViewGroup container;

    public SectionAnimator(ConstraintLayout container) {
        this.container = container;
        TransitionSet set = new TransitionSet();
        // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL, and Fade(2) is Fade.OUT, so this set
        // fades out before it changes bounds.
        set.setOrdering(1);
        set.addTransition(new Fade(2));
        set.addTransition(new ChangeBounds());
        set.setDuration(150L);
        this.showTransition = set;
        TransitionSet hideTransition = new TransitionSet();
        hideTransition.setOrdering(1);
        hideTransition.addTransition(new ChangeBounds());
        // The reverse order: bounds change first, then Fade(1), which is Fade.IN.
        hideTransition.addTransition(new Fade(1));
        hideTransition.setDuration(150L);
        this.hideTransition = hideTransition;
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(150L);
        this.changeBoundsTransition = changeBounds;
    }

    public final void hideSection(View container, Function0 onEnd) {
        SectionAnimatorHideLambda animate = new SectionAnimatorHideLambda(this);
        boolean isAnimating = true;
        if (!this.isAnimating) {
            animate.invoke();
        } else {
            isAnimating = false;
        }
        this.isAnimating = isAnimating;
        // The container is hidden whatever the flag was.
        ExtenstionsKt.hide(container);
        if (!isAnimating) {
            onEnd.invoke();
        } else {
            // When the flag became true, onEnd waits 150 ms to match the transition duration;
            // otherwise it runs immediately.
            new Handler().postDelayed(new InvokeRunnable(1, onEnd), 150L);
        }
    }
}
