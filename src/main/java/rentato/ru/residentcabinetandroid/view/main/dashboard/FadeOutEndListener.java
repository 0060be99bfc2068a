/*
 * Listens to the fade-out step of a section change in BaseSectionBinder. When the fade-out ends,
 * it clears the view's animation, flips the shared isAnimating flag (running the update lambda
 * only when the flag was false), and then runs onEnd, which renders and stores the new value.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FadeOutEndListener extends AnimatorListenerAdapter {
    public final SectionAnimator animator;
    public final Function0 onEnd;
    public final View view;

    public FadeOutEndListener(View view, SectionAnimator animator, Function0 onEnd) {
        this.view = view;
        this.animator = animator;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Log.d("DashboardSections", "fade out end");
        this.view.clearAnimation();
        SectionAnimator sectionAnimator = this.animator;
        SectionAnimatorOnAnimationEndLambda update = new SectionAnimatorOnAnimationEndLambda(sectionAnimator);
        boolean isAnimating = true;
        if (!sectionAnimator.isAnimating) {
            update.invoke();
        } else {
            isAnimating = false;
        }
        sectionAnimator.isAnimating = isAnimating;
        // Runs after the flag update while the view's alpha is still 0, so the new content appears
        // only during the fade-in.
        this.onEnd.invoke();
    }
}
