/*
 * Lets the keyboard Done action on the email screen trigger the save button through performClick,
 * so the button's own click handler runs; any other action returns false and falls through to
 * default handling.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.databinding.FragmentSetEmailBinding;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentSetEmailBinding binding;

    public EditorActionListener(FragmentSetEmailBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.saveButton.performClick();
            return true;
        }

        return false;
    }
}
