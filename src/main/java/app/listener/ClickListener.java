/*
 * Click listener serving two targets by kind: kind 0 treats target as a DetailAddressInfoFragment
 * and navigates up, any other kind treats it as a Snackbar and dismisses it.
 */
package app.listener;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import rentato.ru.residentcabinetandroid.view.main.settings.DetailAddressInfoFragment;

import com.google.android.material.snackbar.Snackbar;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // A kind that does not match the target's type fails with ClassCastException at
                // click time, not at construction.
                DetailAddressInfoFragment fragment = (DetailAddressInfoFragment) target;

                NavHostFragment.findNavController(fragment).navigateUp();
                return;

            default:
                Snackbar snackbar = (Snackbar) target;

                snackbar.dismiss();
                return;
        }
    }
}
