/*
 * Holds the footer row, whose root frame is looked up lazily on first access and shown when bound.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressBarViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final kotlin.Lazy root = kotlin.LazyKt.lazy(new ProgressBarViewHolderRoot(this));

    public ProgressBarViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
