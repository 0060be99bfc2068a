/*
 * Reformats a SumDialog's sum field as the user types. Before each change it resets the insurance
 * title colour and hides the error hint. After the change it rewrites the text as an amount with
 * at most 7 integer digits and 2 decimals. It also shows or hides rubSignView to match. The
 * watcher detaches itself while rewriting and reattaches at the end, so its own setText does not
 * re-enter it.
 */
package app.payment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.view.KeyboardEditText;
import rentato.ru.residentcabinetandroid.view.main.paymoweb.SumDialog;


import java.util.List;

public final class SumTextWatcher implements TextWatcher {

    public final SumDialog fragment;

    public SumTextWatcher(SumDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        SumDialog fragment = this.fragment;
        // Resets the title to a fixed colour on every edit, before the error hint is checked.
        fragment.getBinding().insuranceTitleView.setTextColor(Color.parseColor("#808794"));
        if (fragment.getBinding().enterErrorHintView.getVisibility() == View.VISIBLE) {
            ExtenstionsKt.hide(fragment.getBinding().enterErrorHintView);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        SumDialog fragment = this.fragment;
        // Must happen before setText below; otherwise setText would call afterTextChanged again,
        // recursively.
        fragment.getBinding().enterSummView.removeTextChangedListener(this);
        // Commas become dots, so both decimal separators are parsed the same way.
        String text = String.valueOf(editable).replace(",", ".");

        // drop leading zeros and dots
        char[] leading = {'0', '.'};
        // Keeps the text from the first character that is neither '0' nor '.'; if the text has
        // only such characters, trimmed stays empty. For example, "007,5" becomes "007.5" and then
        // "7.5".
        CharSequence trimmed = "";
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int index = -1;
            for (int j = 0; j < leading.length; j++) {
                if (ch == leading[j]) {
                    index = j;
                    break;
                }
            }
            if (index < 0) {
                trimmed = text.subSequence(i, text.length());
                break;
            }
        }
        String value = trimmed.toString();

        // An empty value hides rubSignView and restores the hint only while the sign is VISIBLE.
        // Every other case, including an empty value while the sign is INVISIBLE, shows the sign
        // and clears the hint.
        if (value.length() == 0 && fragment.getBinding().rubSignView.getVisibility() != View.INVISIBLE) {
            if (fragment.getBinding().rubSignView.getVisibility() == View.VISIBLE) {
                ExtenstionsKt.hide(fragment.getBinding().rubSignView);
                fragment.updateHint();
            }
        } else {
            ExtenstionsKt.show(fragment.getBinding().rubSignView);
            fragment.getBinding().enterSummView.setHint(null);
        }

        if (value.length() > 0) {
            // Leading zeros and dots were already removed above, so this loop only repeats that
            // stripping.
            while (value.startsWith(".") || value.startsWith("0")) {
                value = value.substring(1);
            }
        }

        // Kotlin's split keeps empty parts, so "12." gives ["12", ""]; fraction is then empty
        // rather than null, and the output keeps a trailing comma.
        List parts = kotlin.text.StringsKt.split(value, new String[]{"."}, false, 0);
        String whole = !parts.isEmpty() ? (String) parts.get(0) : "";
        String fraction = null;
        if (parts.size() >= 2) {
            CharSequence part = (CharSequence) parts.get(1);
            fraction = part.length() == 0 ? "" : (String) part;
        }

        // at most 7 integer digits, at most 2 decimal digits
        if (fraction == null) {
            if (whole.length() > 7) {
                whole = whole.substring(0, 7);
            }
        } else if (fraction.length() == 0) {
            whole = whole + ",";
        } else {
            if (fraction.length() > 2) {
                fraction = fraction.substring(0, 2);
            }
            whole = whole + "," + fraction;
        }

        KeyboardEditText input = fragment.getBinding().enterSummView;
        // A non-empty result is written back with the cursor at its end. An empty result instead
        // posts a kind-1 ClickRunnable to the main looper with a 10 ms delay; that runnable clears
        // the field and resets the cursor.
        if (!whole.equals("")) {
            input.setText(whole);
            input.setSelection(whole.length());
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new ClickRunnable(1, input), 10L);
        }
        // Reattached last, so the user's later edits reach the watcher again.
        fragment.getBinding().enterSummView.addTextChangedListener(this);
    }
}
