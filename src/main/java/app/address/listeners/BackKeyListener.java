/*
 * Handles the hardware back key on the address-selection screen. If the search panel is visible,
 * back closes the search; otherwise it navigates up through the fragment's navigation controller.
 * Only the key-down event of the back key is consumed.
 */
package app.address.listeners;

import android.view.KeyEvent;
import android.view.View;

import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;

public final class BackKeyListener implements View.OnKeyListener {
    public final SelectAddressFragment fragment;
    public final int type;

    public BackKeyListener(SelectAddressFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        int type = this.type;
        SelectAddressFragment fragment = this.fragment;
        // Both cases run the same steps, so the type value does not change the result.
        switch (type) {
            case 0:
                {
                    // Back key pressed down: close the search if it is visible
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (fragment.getBinding().searchAddressBaseView.getVisibility() == View.VISIBLE) {
                            fragment.closeSearch();
                        } else {
                            // With the search panel not visible, back leaves this screen instead.
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                        }
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (fragment.getBinding().searchAddressBaseView.getVisibility() == View.VISIBLE) {
                            fragment.closeSearch();
                        } else {
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                        }
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
