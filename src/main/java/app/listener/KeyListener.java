/*
 * Key handler for two fragments chosen by kind: kind 0 treats target as
 * ChoosePaymentMethodFragment and navigates up on a Back press, any other kind treats it as
 * SetEmailFragment and pops back to personalDataFragment on Back.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.settings.ChoosePaymentMethodFragment;
import rentato.ru.residentcabinetandroid.view.main.settings.SetEmailFragment;

import app.dialogs.BaseFragment;

public final class KeyListener implements View.OnKeyListener {
    public final BaseFragment target;
    public final int kind;

    public KeyListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                ChoosePaymentMethodFragment paymentFragment = (ChoosePaymentMethodFragment) target;
                // Only the ACTION_DOWN of Back navigates; the matching ACTION_UP and every other
                // key return false so the view still handles them.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                NavHostFragment.findNavController(paymentFragment).navigateUp();

                return true;

            default:
                SetEmailFragment emailFragment = (SetEmailFragment) target;


                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // the delete key is consumed without navigating
                } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // With inclusive false, personalDataFragment stays on the back stack and only
                    // the destinations above it are removed.
                    NavHostFragment.findNavController(emailFragment).popBackStack(R.id.personalDataFragment, false);
                }
                // This branch returns true for every key and action it receives, not only Back and
                // Delete.
                return true;
        }
    }
}
