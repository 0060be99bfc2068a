package rentato.ru.residentcabinetandroid.view.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

import kotlin.a_2;

import qd.c_2;

/**
 * Holds one fast-select category cell; the width is fixed per adapter and applied to the title on
 * every bind.
 */
public final class FastSelectedCategoryViewHolder extends q1_2 {

    public final View view;
    public final int width;
    public final long animationDuration = 100L;

    /**
     * The icon and title views are looked up lazily on first access, then reused for later binds
     * of this holder.
     */
    public final c_2 iconView = a_2.c(new FastSelectAdapter$FastSelectedCategoryViewHolder$iconView$2(this));

    public final c_2 textView = a_2.c(new FastSelectAdapter$FastSelectedCategoryViewHolder$textView$2(this));

    public FastSelectedCategoryViewHolder(View view, int width) {
        super(view);
        this.view = view;
        this.width = width;
    }
}
