/*
 * Adds the same inset, in pixels, to all four sides of every item, so neighbouring items end up
 * two times spacing apart.
 */
package app.bottomsheet;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class UniformSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Overwrites every side set by the super call, so the result is the same for every item
        // position.
        rect.top = spacing;
        rect.bottom = spacing;
        rect.left = spacing;
        rect.right = spacing;
    }
}
