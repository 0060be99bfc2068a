/*
 * Runs one of two UI actions chosen by kind: kind 0 shows the keyboard for a SumDialog, and any
 * other kind empties a KeyboardEditText and moves its cursor to the start. target is cast
 * according to kind, so a mismatched pair fails with ClassCastException only when run.
 */
package app.payment;

import android.text.Editable;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.view.KeyboardEditText;
import rentato.ru.residentcabinetandroid.view.main.paymoweb.SumDialog;

public final class ClickRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ClickRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ExtenstionsKt.showKeyboard((SumDialog) target);
                break;
            default:
                KeyboardEditText input = (KeyboardEditText) target;
                Editable text = input.getText();
                // getText may return null; clearing is then skipped, but the cursor is still
                // reset.
                if (text != null) {
                    text.clear();
                }
                input.setSelection(0);
                break;
        }
    }
}
