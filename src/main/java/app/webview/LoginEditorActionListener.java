/*
 * Submits the phone number when the keyboard's Done action fires. The current text of
 * phoneEditText goes to the login view model's onPhoneChanged and the action is reported as
 * handled. Any other action returns false, so the system handles it.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.databinding.ActivityLoginBinding;
import rentato.ru.residentcabinetandroid.view.enter.login.LoginFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;
    public final ActivityLoginBinding binding;

    public LoginEditorActionListener(LoginFragment fragment, ActivityLoginBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.getViewModel().onPhoneChanged(String.valueOf(binding.phoneEditText.getText()));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
