/*
 * Animation listener with two modes set by its constructors: the TextView constructor gives
 * caseIndex 0, which at animation end puts the new text on the target and fades it in, and the
 * dashboard constructor gives caseIndex 1, which on each repeat writes the text into the address
 * sub-part view and refreshes the role view. In case 1, start and end only check that the
 * animation is non-null.
 */
package app.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.FragmentDashboardBinding;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;


import kotlin.jvm.internal.Intrinsics;

public final class TextAnimationListener implements Animation.AnimationListener {

    public final int caseIndex;
    public final Object owner;
    public final Object target;
    public final String text;

    /**
     * target receives the text and the fade-in, while owner supplies only the context used to load
     * fade_in_200; the two may be the same view.
     */
    public TextAnimationListener(TextView textView, String str, TextView textView2) {
        this.caseIndex = 0;
        this.target = textView;
        this.text = str;
        this.owner = textView2;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.caseIndex) {
            case 0:
                TextView textView = (TextView) this.target;
                textView.setText(this.text);
                textView.startAnimation(AnimationUtils.loadAnimation(((TextView) this.owner).getContext(), R.anim.fade_in_200));
                break;
            default:
                handleEnd(animation);
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        int i = this.caseIndex;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((FragmentDashboardBinding) obj).addressNameSubPartView.setText(this.text);
                DashboardFragment dashboardFragment = (DashboardFragment) obj2;
                dashboardFragment.updateRoleView();
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.caseIndex) {
            case 0:
                break;
            default:
                handleStart(animation);
                break;
        }
    }

    /**
     * Fixes caseIndex 1; both the binding and the fragment are used on every repeat, so neither
     * may be null.
     */
    public TextAnimationListener(FragmentDashboardBinding fragmentDashboardBinding, String str, DashboardFragment dashboardFragment) {
        this.caseIndex = 1;
        this.target = fragmentDashboardBinding;
        this.text = str;
        this.owner = dashboardFragment;
    }

    public final void handleStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public final void handleEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
