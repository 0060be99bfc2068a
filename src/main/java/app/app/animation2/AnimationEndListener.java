package app.animation2;

import functions.UnaryFunction;

import android.animation.Animator;

/**
 * Runs the callback only from onAnimationEnd. On Android, cancelling an animator also calls
 * onAnimationEnd, so the callback runs after a cancel too.
 */
public final class AnimationEndListener implements Animator.AnimatorListener {
    public final UnaryFunction callback;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        kotlin.coroutines.a_2.g("animator", animator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        kotlin.coroutines.a_2.g("animator", animator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        kotlin.coroutines.a_2.g("animator", animator);
    }

    public AnimationEndListener(UnaryFunction function1) {
        this.callback = function1;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        kotlin.coroutines.a_2.g("animator", animator);
        this.callback.invoke(animator);
    }
}
