/*
 * Turns keyboard actions in the meter detail reading field into presenter calls, passing along the
 * field's current text.
 */
package app.events;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.databinding.ActivityMeterDetailBinding;
import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailFragment;

public final class MeterDetailEditorActionListener implements TextView.OnEditorActionListener {
    public final MeterDetailFragment fragment;

    public MeterDetailEditorActionListener(MeterDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ActivityMeterDetailBinding binding = fragment.getBinding();
        // NEXT goes to onNextPressed and DONE to doneWasPressed, and both return true to mark the
        // action consumed; any other action returns false so the default handling runs.
        // String.valueOf turns a null text into "null".
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            fragment.getPresenter().doneWasPressed(String.valueOf(binding.enterReadingView.getText()));
        } else {
            fragment.getPresenter().onNextPressed(String.valueOf(binding.enterReadingView.getText()));
        }
        return true;
    }
}
