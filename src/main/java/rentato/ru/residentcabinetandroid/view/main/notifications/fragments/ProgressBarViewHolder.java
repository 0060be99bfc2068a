package rentato.ru.residentcabinetandroid.view.main.notifications.fragments;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

/**
 * Holds the loading footer row, built from the progress layout when the adapter asks for view type
 * 2.
 */
public final class ProgressBarViewHolder extends q1_2 {
    public final View view;
    /**
     * Resolved lazily; the adapter casts it to FrameLayout when showing the footer.
     */
    public final lazy.LazyValue root = kotlin.a_2.c(new PaginationAdapter$ProgressBarViewHolder$root$2(this));

    public ProgressBarViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
