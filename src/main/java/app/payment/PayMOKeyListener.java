/*
 * Intercepts the back key for a SumDialog: on the key-down event it hides the keyboard, then
 * dismisses the dialog and reports the event as handled.
 */
package app.payment;

import android.view.KeyEvent;
import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.view.main.paymoweb.SumDialog;

public final class PayMOKeyListener implements View.OnKeyListener {

    public final SumDialog fragment;

    public PayMOKeyListener(SumDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // back key pressed down
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ExtenstionsKt.hideKeyboard(this.fragment);
            this.fragment.dismiss();
            handled = true;
        }
        return handled;
    }
}
