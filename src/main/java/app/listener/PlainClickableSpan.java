package app.listener;

import android.text.style.ClickableSpan;
import android.view.View;

public final class PlainClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        // clicking the span does nothing
    }
}
