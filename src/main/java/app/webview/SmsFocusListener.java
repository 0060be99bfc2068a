/*
 * Shows the captcha dialog whenever the watched view gains focus while the SMS fragment reports a
 * captcha still pending. Losing focus, or gaining it with nothing pending, does nothing.
 */
package app.webview;

import android.view.View;

import rentato.ru.residentcabinetandroid.view.enter.login.SmsCodeFragment;

public final class SmsFocusListener implements View.OnFocusChangeListener {
    public final SmsCodeFragment fragment;

    public SmsFocusListener(SmsCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SmsCodeFragment fragment = this.fragment;
        if (hasFocus && fragment.isCaptchaPending()) {
            fragment.showCaptchaDialog(false);
        }
    }
}
