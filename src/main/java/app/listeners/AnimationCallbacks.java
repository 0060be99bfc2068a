/*
 * Animation listener whose caseIndex decides the effect on its view: case 0 acts at animation
 * start by running the callback and then fading the view in, while every other index acts at
 * animation end, setting visibility and enabled state together and then running the callback if
 * one is set.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks implements Animation.AnimationListener {

    public final int caseIndex;
    public final Function0 callback;
    public final View view;

    /**
     * Fixes caseIndex to 0, so callback must be non-null here, because onAnimationStart invokes it
     * without a check.
     */
    public AnimationCallbacks(ConstraintLayout view, Function0 callback) {
        this.caseIndex = 0;
        this.callback = callback;
        this.view = view;
    }

    /**
     * An i of 1 shows the view, 2 makes it GONE, and any value other than 0, 1 or 2 makes it
     * INVISIBLE.
     */
    public AnimationCallbacks(View view, Function0 callback, int i) {
        this.caseIndex = i;
        this.view = view;
        this.callback = callback;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        View view = this.view;
        switch (this.caseIndex) {
            case 0:
                // Case 0 has no end action; its work is done at start.
                break;
            case 1:
                // Enabled follows visibility.
                view.setVisibility(View.VISIBLE);
                view.setEnabled(true);
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 2:
                view.setVisibility(View.GONE);
                view.setEnabled(false);
                Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                view.setEnabled(false);
                Function0 function03 = this.callback;
                if (function03 != null) {
                    function03.invoke();
                    break;
                }
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke();
                View view = this.view;
                // fade_in_200 is loaded with the view's own context and started on the same view
                // after the callback returns.
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_200));
                break;
        }
    }
}
