/*
 * An Android InputFilter that returns "" to drop new text, null to keep it unchanged, or the text
 * with its spaces removed.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {

    public final Pattern pattern;

    public PatternInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        // The matcher covers the whole source, not only start to end, and matches() requires all
        // of it to match.
        Matcher patternMatcher = pattern.matcher(source);
        Intrinsics.checkNotNullExpressionValue(patternMatcher, "pattern.matcher(source)");

        // An empty string makes the framework discard the inserted text. For example, when the
        // field already holds 6 characters, 6 < 6 is false and "" is returned.
        String resultString = "";

        // Input is rejected once the field holds 6 characters or when it matches the pattern;
        // otherwise it is accepted with any spaces stripped.
        if (spanned.length() < 6) {
            // spanned.length() is the field length before the edit, and dstart and dend are
            // ignored.
            if (!patternMatcher.matches()) {
                Intrinsics.checkNotNullExpressionValue(source, "source");

                if (kotlin.text.StringsKt.contains(source, " ", false)) {
                    // For example, pasting "a b" yields "ab".
                    resultString = kotlin.text.StringsKt.replace(source.toString(), " ", "", false);
                } else {
                    // Null tells the framework to accept the source as typed.
                    resultString = null;
                }
            }
        }

        return resultString;
    }
}
