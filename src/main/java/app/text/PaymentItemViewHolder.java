package app.text;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

/**
 * Keeps the item view so the holder's callers can reach it directly.
 */
public final class PaymentItemViewHolder extends q1_2 {
    public final View rootView;

    public PaymentItemViewHolder(final View view) {
        super(view);
        this.rootView = view;
    }
}
