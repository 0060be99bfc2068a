/*
 * Draws a horizontal divider under each RecyclerView child, using the drawable from the theme's
 * listDivider attribute. getItemOffsets reserves the divider's intrinsic height below every item,
 * and onDraw paints the divider into that space. Every row but the last one is inset 92dp from the
 * left, and the last one 16dp. One Rect is reused for the bounds of each child while drawing.
 */
package app.meters.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom `RecyclerView.ItemDecoration` for divider.
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Rect bounds;
    public final int dividerInset;
    public final int lastDividerInset;
    public static final int[] ATTRS = {android.R.attr.listDivider};

    public DividerItemDecoration(Context context) {
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "context.obtainStyledAttributes(ATTRS)");
        Drawable drawable = styledAttributes.getDrawable(0);
        // TypedArray.getDrawable returns null when the theme defines no listDivider, so
        // construction fails here instead of later during drawing.
        Intrinsics.checkNotNull(drawable);
        this.divider = drawable;
        // The drawable has been read, so the TypedArray goes back to the pool and must not be used
        // again.
        styledAttributes.recycle();
        this.bounds = new Rect();
        Resources r = context.getResources();
        // Converts dp to pixels: at density 2.0, 92dp becomes 184px and 16dp becomes 32px.
        this.dividerInset = Math.round(92.0f * r.getDisplayMetrics().density);
        r = context.getResources();
        this.lastDividerInset = Math.round(16.0f * r.getDisplayMetrics().density);
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
    }

    @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Nothing is drawn without a layout manager or when exactly one child is attached; with
        // zero children the loop simply does not run.
        if (parent.getLayoutManager() != null && parent.getChildCount() != 1) {
            c.save();
            int left;
            int right;
            // When the list clips to its padding, dividers stay inside the padded area and the
            // canvas is clipped to it; otherwise they span the full width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                right = parent.getWidth();
                left = 0;
            }

            int max = parent.getChildCount();

            for (int i = 0; i < max; ++i) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, this.bounds);
                // Adds the child's translationY so that the divider moves with an item while it
                // animates.
                int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                int top = bottom - this.divider.getIntrinsicHeight();
                // The smaller inset goes to the last attached child, which is the last visible row
                // and not necessarily the adapter's last item.
                int insetLeft = left + (i < max - 1 ? this.dividerInset : this.lastDividerInset);
                this.divider.setBounds(insetLeft, top, right, bottom);
                this.divider.draw(c);
            }

            // Undoes the clipRect applied after save.
            c.restore();
        }
    }
}
