package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.EntranceDialogFragment;

import he.g_2;

import kotlin.coroutines.a_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {

    public final Pattern pattern;

    public PatternInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        g_2[] delegatedProperties = EntranceDialogFragment.delegatedProperties;

        Matcher patternMatcher = pattern.matcher(source);
        a_2.f("pattern.matcher(source)", patternMatcher);

        // Returning an empty string drops the inserted text, so this is the default outcome.
        String resultString = "";

        // Input is rejected once the field holds 6 characters or when it matches the pattern;
        // otherwise it is accepted with any spaces stripped.
        if (spanned.length() < 6) {
            // Only input that fails the pattern gets through.
            if (!patternMatcher.matches()) {
                a_2.f("source", source);

                if (kotlin.text.b_2.O0(source, " ")) {
                    // Keeps the insertion but with every space removed, e.g. "1 2" becomes "12".
                    resultString = je.g_2.K0(source.toString(), " ", "");
                } else {
                    // Null tells the InputFilter to keep the source exactly as typed.
                    resultString = null;
                }
            }
        }

        return resultString;
    }
}
