/*
 * Base TextWatcher whose before-change and on-change callbacks only null-check the text, depending
 * on the kind fixed at construction. Because the class is abstract, subclasses must supply
 * afterTextChanged.
 */
package app.generated;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    public final int kind;

    public SimpleTextWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Kind 0 throws if the text is null, and any other kind accepts null without doing
        // anything.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                break;
        }
    }
}
