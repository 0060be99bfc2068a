package viewholders;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

/**
 * The type argument is accepted but never stored or passed on.
 */
public final class SimpleViewHolder extends q1_2 {
    public SimpleViewHolder(View view, int type) {
        super(view);
    }
}
