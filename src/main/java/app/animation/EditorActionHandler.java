/*
 * Handles the keyboard action key for three kinds of target, with kind choosing which: 0 treats
 * target as a RecoverPasswordFragment, 1 as an ActivityIntroduceBinding, and any other value as an
 * EntranceDialogBinding.
 */
package app.animation;

import android.view.KeyEvent;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.databinding.ActivityIntroduceBinding;
import rentato.ru.residentcabinetandroid.databinding.EntranceDialogBinding;
import rentato.ru.residentcabinetandroid.view.enter.pincode.RecoverPasswordFragment;

import app.webview.CaptchaDialogFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(int i, Object obj) {
        // kind and target must agree; a target of another type makes the cast in onEditorAction
        // throw ClassCastException.
        this.kind = i;
        this.target = obj;
    }

    // Each variant reacts to the IME "done" action (6).
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                RecoverPasswordFragment recoverPasswordFragment = (RecoverPasswordFragment) obj;
                // Hides the keyboard before showing the captcha dialog in the fragment's child
                // fragment manager under the tag CaptchaDialog.
                if (i == 6) {
                    ExtenstionsKt.hideKeyboard(recoverPasswordFragment);
                    new CaptchaDialogFragment().show(recoverPasswordFragment.getChildFragmentManager(), "CaptchaDialog");
                    return true;
                }
                // Returning false for other actions leaves them to the TextView's default
                // handling; true marks the action as consumed.
                return false;
            case 1:
                ActivityIntroduceBinding activityIntroduceBinding = (ActivityIntroduceBinding) obj;
                if (i == 6) {
                    activityIntroduceBinding.continueButton.performClick();
                    return true;
                }
                return false;
            default:
                EntranceDialogBinding entranceDialogBinding = (EntranceDialogBinding) obj;
                if (i == 6) {
                    entranceDialogBinding.apply.performClick();
                    return true;
                }
                return false;
        }
    }
}
