/*
 * Turns the keyboard's Done action on the sum field into a click on setSummButton, so Done behaves
 * like tapping that button. Other actions return false and keep their default handling.
 */
package app.payment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.databinding.DialogSumBinding;

public final class SumEditorActionListener implements TextView.OnEditorActionListener {

    public final DialogSumBinding binding;

    public SumEditorActionListener(DialogSumBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.setSummButton.performClick();
            return true;
        }
        return false;
    }
}
