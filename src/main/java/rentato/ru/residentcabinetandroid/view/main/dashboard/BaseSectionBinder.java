/*
 * Base for dashboard sections that choose among three paths when a value is bound. A value for
 * which isSameSection is true hides the container through SectionAnimator. A first value is
 * rendered at once. Any later value is either rendered into a gone view that is then shown, or
 * cross-faded into a visible view. currentValue holds the last bound value, and subclasses supply
 * isSameSection and renderSection. The isAnimating flag on the shared SectionAnimator is flipped
 * by every animated step.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sections.DashboardSection;
import app.dashboard.InvokeRunnable;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;

public abstract class BaseSectionBinder implements DashboardSection {
    public final View container;
    public Object currentValue;
    public final SectionAnimator sectionAnimator;

    public BaseSectionBinder(SectionAnimator sectionAnimator, View container) {
        this.sectionAnimator = sectionAnimator;
        this.container = container;
    }

    /**
     * onEnd runs once on each path, either synchronously or after an animation or delay.
     */
    public final void bindSection(Object value, Function0 onEnd) {
        View view = this.container;
        if (isSameSection(value)) {
            this.sectionAnimator.hideSection(view, onEnd);
            // The value is stored without rendering, so the next bind sees a non-null currentValue
            // and takes the change path.
            this.currentValue = value;
        } else if (this.currentValue == null) {
            renderSection(value);
            this.currentValue = value;
            onEnd.invoke();
        } else {
            // The render and store are wrapped in a callback so the cross-fade can apply them only
            // once the view is fully transparent.
            Function0<Unit> changes = () -> { renderSection(value); this.currentValue = value; return Unit.INSTANCE; };
            // A gone section gets the change applied and is shown without cross-fading
            if (view.getVisibility() == View.GONE) {
                Log.d("DashboardSections", "hide section");
                changes.invoke();

                SectionAnimator sectionAnimator = this.sectionAnimator;
                SectionAnimatorIsAnimatingLambda markAnimating = new SectionAnimatorIsAnimatingLambda(sectionAnimator);
                // The flag is flipped. If it was false, the lambda runs and the flag becomes true;
                // if it was true, it becomes false and nothing runs.
                boolean animating = true;
                if (!sectionAnimator.isAnimating) {
                    markAnimating.invoke();
                } else {
                    animating = false;
                }
                sectionAnimator.isAnimating = animating;
                ExtenstionsKt.show(view);
                if (!animating) {
                    onEnd.invoke();
                } else {
                    // The 150 ms delay equals the duration of SectionAnimator's transitions.
                    new Handler().postDelayed(new InvokeRunnable(0, onEnd), 150L);
                }
            } else {
                Log.d("DashboardSections", "change section");
                // The fade-out runs from the current alpha to 0 over 200 ms, and
                // FadeOutEndListener then applies the change while the view is invisible.
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.0f});
                fadeOut.setDuration(200L);
                fadeOut.addListener(new FadeOutEndListener(view, this.sectionAnimator, changes));
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{1.0f});
                // Played in sequence, the change takes about 200 + 150 + 200 = 550 ms before onEnd
                // runs.
                fadeIn.setStartDelay(150L);
                fadeIn.setDuration(200L);
                fadeIn.addListener(new android.animation.AnimatorListenerAdapter() { @Override public void onAnimationEnd(android.animation.Animator animation) { onEnd.invoke(); } });
                AnimatorSet set = new AnimatorSet();
                set.playSequentially(fadeOut, fadeIn);

                set.start();
            }
        }
    }

    /**
     * Returns false when nothing has been bound yet. Otherwise it returns true only if the stored
     * value is not one that hides the section.
     */
    public final boolean isCurrentValueVisible() {
        Object value = this.currentValue;
        if (value != null) {
            return !isSameSection(value);
        }
        return false;
    }

    public abstract boolean isSameSection(Object value);

    public abstract void renderSection(Object value);
}
