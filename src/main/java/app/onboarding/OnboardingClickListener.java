/*
 * Handles three clicks in the alarm onboarding bottom sheet, chosen by the type given at
 * construction: 0 swaps the content to the question step, 1 hides the sheet, and any other value
 * swaps back to the intro step. The two swap cases work as mirror images over the same binding
 * views. They differ in which views are shown or gone, whether the back control is shown or
 * hidden, and which string resource fills the title.
 */
package app.onboarding;

import android.app.Dialog;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.DialogAlarmOnboardingBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int type;
    public final AlarmOnboardingDialogFragment onboardingDialog;

    public OnboardingClickListener(AlarmOnboardingDialogFragment onboardingDialog, int type) {
        this.type = type;
        this.onboardingDialog = onboardingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // Switches the dialog to the question step
                    DialogAlarmOnboardingBinding binding = onboardingDialog.getBinding();
                    // beginDelayedTransition records the current layout first, so the visibility
                    // changes that follow animate; if it ran after them, the changes would take
                    // effect without animation.
                    TransitionManager.beginDelayedTransition((ViewGroup) onboardingDialog.requireView());
                    ExtenstionsKt.gone(binding.alarmOnboardIcon);
                    ExtenstionsKt.gone(binding.alarmOnboardDesc);
                    ExtenstionsKt.gone(binding.alarmOnboardHowToLink);
                    ExtenstionsKt.show(binding.alarmOnboardHowTo);
                    ExtenstionsKt.show(binding.alarmOnboardHint);
                    ExtenstionsKt.gone(binding.alarmOnboardClear);
                    ExtenstionsKt.show(binding.alarmOnboardBack);
                    // The title text is loaded through the clicked view's context and applied with
                    // setStyledText rather than set directly.
                    String string = view.getContext().getString(R.string.alarm_onboarding_question);
                    TextView title = binding.alarmOnboardTitle;
                    ExtenstionsKt.setStyledText(title, string, view.getContext());
                    return;
                }
            case 1:
                {
                    // getDialog can return null, for example when the fragment has no dialog yet,
                    // and then the click does nothing; otherwise the dialog is cast to
                    // BottomSheetDialog and its behavior is set to STATE_HIDDEN.
                    Dialog dialog = onboardingDialog.getDialog();
                    if (dialog != null) {
                        ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    return;
                }
            default:
                {
                    // Switches the dialog back to the intro step
                    DialogAlarmOnboardingBinding binding = onboardingDialog.getBinding();
                    TransitionManager.beginDelayedTransition((ViewGroup) onboardingDialog.requireView());
                    ExtenstionsKt.show(binding.alarmOnboardIcon);
                    ExtenstionsKt.show(binding.alarmOnboardDesc);
                    ExtenstionsKt.show(binding.alarmOnboardHowToLink);
                    ExtenstionsKt.gone(binding.alarmOnboardHowTo);
                    ExtenstionsKt.gone(binding.alarmOnboardHint);
                    ExtenstionsKt.show(binding.alarmOnboardClear);
                    // Here the back control is put away with hide, a different extension from the
                    // gone calls used for the other views.
                    ExtenstionsKt.hide(binding.alarmOnboardBack);
                    String string = view.getContext().getString(R.string.alarm_onboarding_title);
                    TextView title = binding.alarmOnboardTitle;
                    ExtenstionsKt.setStyledText(title, string, view.getContext());
                    return;
                }
        }
    }
}
