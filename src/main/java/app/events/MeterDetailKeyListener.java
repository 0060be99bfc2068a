/*
 * Routes the hardware back key on a view to the meter detail fragment's own back handling.
 */
package app.events;

import android.view.KeyEvent;
import android.view.View;

import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailFragment;

public final class MeterDetailKeyListener implements View.OnKeyListener {
    public final MeterDetailFragment fragment;

    public MeterDetailKeyListener(MeterDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled;
        // Back key pressed down
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.handleBack();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
