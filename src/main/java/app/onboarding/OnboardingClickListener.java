package app.onboarding;

import android.app.Dialog;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.DialogAlarmOnboardingBinding;

import he.g_2;

import j2.e_2;

/**
 * The click handler is shared by all onboarding buttons, and type chooses the action. 0 moves to
 * the question step, 1 hides the sheet, and any other value returns to the intro step.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final int type;
    public final AlarmOnboardingDialog onboardingDialog;

    public OnboardingClickListener(AlarmOnboardingDialog onboardingDialog, int type) {
        this.type = type;
        this.onboardingDialog = onboardingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // Switches the dialog to the question step
                    g_2[] properties = AlarmOnboardingDialog.$$delegatedProperties;
                    DialogAlarmOnboardingBinding binding = onboardingDialog.getBinding();
                    // The transition starts before the visibility changes, so the changes below
                    // are animated as one.
                    TransitionManager.beginDelayedTransition((ViewGroup) onboardingDialog.f1());
                    ExtenstionsKt.gone(binding.alarmOnboardImage);
                    ExtenstionsKt.gone(binding.alarmOnboardDescription);
                    ExtenstionsKt.gone(binding.alarmOnboardNextButton);
                    ExtenstionsKt.show(binding.alarmOnboardYesButton);
                    ExtenstionsKt.show(binding.alarmOnboardNoButton);
                    ExtenstionsKt.gone(binding.alarmOnboardSkipButton);
                    // The back button is shown here, but the intro step uses hide instead of gone
                    // so that its space stays reserved.
                    ExtenstionsKt.show(binding.alarmOnboardBackButton);
                    // The title text goes through setStyledText with the view's context, not a
                    // plain setText.
                    String string = view.getContext().getString(R.string.alarm_onboarding_question);
                    TextView title = binding.alarmOnboardTitle;
                    ExtenstionsKt.setStyledText(title, string, view.getContext());
                    return;
                }
            case 1:
                {
                    g_2[] properties = AlarmOnboardingDialog.$$delegatedProperties;
                    Dialog dialog = onboardingDialog.E0;
                    // The dialog may be null before it is created or after it is dismissed, so the
                    // hide request is skipped then.
                    if (dialog != null) {
                        // 5 is the hidden state of the bottom sheet
                        ((e_2) dialog).c.D(5);
                    }
                    return;
                }
            default:
                {
                    // Switches the dialog back to the intro step
                    g_2[] properties = AlarmOnboardingDialog.$$delegatedProperties;
                    DialogAlarmOnboardingBinding binding = onboardingDialog.getBinding();
                    TransitionManager.beginDelayedTransition((ViewGroup) onboardingDialog.f1());
                    ExtenstionsKt.show(binding.alarmOnboardImage);
                    ExtenstionsKt.show(binding.alarmOnboardDescription);
                    ExtenstionsKt.show(binding.alarmOnboardNextButton);
                    ExtenstionsKt.gone(binding.alarmOnboardYesButton);
                    ExtenstionsKt.gone(binding.alarmOnboardNoButton);
                    ExtenstionsKt.show(binding.alarmOnboardSkipButton);
                    // Hide is used rather than gone, probably so that the layout does not shift
                    // when toggling back to the question step.
                    ExtenstionsKt.hide(binding.alarmOnboardBackButton);
                    String string = view.getContext().getString(R.string.alarm_onboarding_title);
                    TextView title = binding.alarmOnboardTitle;
                    ExtenstionsKt.setStyledText(title, string, view.getContext());
                    return;
                }
        }
    }
}
