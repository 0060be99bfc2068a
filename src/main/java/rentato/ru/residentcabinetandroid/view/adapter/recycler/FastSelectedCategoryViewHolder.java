/*
 * Holds one fast-select row: its root view, the width the adapter assigns, and icon and title
 * views that are looked up lazily.
 */
package rentato.ru.residentcabinetandroid.view.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Lazy;
import kotlin.LazyKt;

public final class FastSelectedCategoryViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final int width;
    public final long animationDuration = 100L;

    /**
     * Resolved on the first getValue() and cached after that, so the lookup runs once for each
     * holder.
     */
    public final Lazy iconView = LazyKt.lazy(new FastSelectedCategoryViewHolderIconView(this));

    public final Lazy textView = LazyKt.lazy(new FastSelectedCategoryViewHolderTextView(this));

    public FastSelectedCategoryViewHolder(View view, int width) {
        super(view);
        this.view = view;
        this.width = width;
    }
}
