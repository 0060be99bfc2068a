/*
 * A text span that runs an optional callback when tapped and paints its text in one fixed color.
 */
package app.ui.helpers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickableSpan extends ClickableSpan {
    public final Function0 callback;
    public final int color;
    public final boolean underlined;

    public ActionClickableSpan(Function0 function0, int color) {
        this.callback = function0;
        // Always false here, so updateDrawState turns off the underline that ClickableSpan's
        // default drawing adds.
        this.underlined = false;
        this.color = color;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Function0 function0 = this.callback;
        // A null callback makes a tap a no-op instead of throwing.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint drawState) {
        Intrinsics.checkNotNullParameter(drawState, "drawState");
        // The base class sets link color and underline first; the next two lines overwrite both,
        // so the span's own color wins over the theme's link color.
        super.updateDrawState(drawState);
        drawState.setUnderlineText(this.underlined);
        drawState.setColor(this.color);
    }
}
