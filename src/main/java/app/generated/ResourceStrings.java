/*
 * Wraps an Android Context to look up string resources, either as they are or formatted with
 * arguments.
 */
package app.generated;

import android.content.Context;

import java.util.Arrays;

public final class ResourceStrings {
    public final Context context;

    public ResourceStrings(Context context) {
        this.context = context;
    }

    public final String getString(int stringResId) {
        String str = this.context.getString(stringResId);
        return str;
    }

    public final String getFormattedString(int id, Object... formatArgs) {
        Context context = this.context;
        // The arguments are passed to Context.getString as a fresh array copy, and they fill the
        // resource's format specifiers in order.
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        String string = context.getString(id, copyOf);
        return string;
    }
}
