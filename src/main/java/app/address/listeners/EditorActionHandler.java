/*
 * Makes the keyboard's Done action on the address form act like a tap on the continue button. Any
 * other editor action is left to the default handling.
 */
package app.address.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.databinding.FragmentSelectAddressBinding;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final FragmentSelectAddressBinding binding;
    public final int type;

    public EditorActionHandler(FragmentSelectAddressBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        int type = this.type;
        FragmentSelectAddressBinding binding = this.binding;
        // Both cases run the same steps, so the type value does not change the result.
        switch (type) {
            case 0:
                {
                    // callOnClick runs the button's click listener directly; for other action ids
                    // false is returned so the TextView applies its default behaviour.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.continueButton.callOnClick();
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.continueButton.callOnClick();
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
