/*
 * Only the end of an animation reaches the stored callback: start, repeat and cancel just check
 * that their argument is non-null, while onAnimationEnd passes the finished Animator on.
 */
package app.animation2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {
    /**
     * Set once and never null-checked, so a null callback fails only when an animation ends and
     * invoke is reached.
     */
    public final Function1 callback;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public AnimationEndListener(Function1 function1) {
        this.callback = function1;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.callback.invoke(animator);
    }
}
