/*
 * Draws a row of page dots over a RecyclerView, one per adapter item, and marks the page at the
 * first visible position with an active dot that slides toward the next dot as that page scrolls
 * left. getItemOffsets reserves bottomMargin pixels under every item so the dots have room.
 * onDrawOver may shrink the dot sizes and that margin for long lists, changing the state that
 * later offset passes read. All sizes are density-scaled pixels, and the shared Paint has its
 * color set again on every draw.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Taken from the system display metrics rather than from the passed context, so every size
     * below scales with the screen density.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public float dotDiameter;
    public float dotGap;
    public float strokeWidth;
    public int bottomMargin;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Paint paint;
    public final Boolean selected;
    public final Context context;
    public final Boolean dimmed;

    public PageIndicatorDecoration(Context context, Boolean selected, Boolean dimmed) {
        this.context = context;
        this.selected = selected;
        this.dimmed = dimmed;
        // Default sizes, used while the item count has never fallen in the 30 to 100 range; e.g.
        // at density 3 the margin is 48 px and the dot 24 px.
        this.bottomMargin = (int)(16 * density);
        this.strokeWidth = 2 * density;
        this.dotDiameter = 8 * density;
        this.dotGap = 14 * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.bottom = this.bottomMargin;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        boolean oneDotsScenario;
        boolean twoDotsScenario;
        boolean threeDotsScenario;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.getItemCount();
        // Dots shrink as the number of pages grows
        oneDotsScenario = 30 <= itemCount && itemCount < 51;
        twoDotsScenario = 50 <= itemCount && itemCount < 80;
        threeDotsScenario = 79 <= itemCount && itemCount < 101;
        // The ranges overlap at 50 and 79, but the else-if chain takes the first match, so 50 uses
        // the first set, 79 the second and 80 to 100 the third. The fields are overwritten in
        // place and not restored, so a count outside 30 to 100 keeps whatever values were last
        // set.
        if (oneDotsScenario) {
            this.bottomMargin = (int)(12 * density);
            this.strokeWidth = density * (2);
            this.dotDiameter = density * (3);
            this.dotGap = 3 * density;
        } else {
            if (twoDotsScenario) {
                this.bottomMargin = (int)(8 * density);
                this.strokeWidth = density * (2);
                this.dotDiameter = density * (2);
                this.dotGap = 3 * density;
            } else {
                if (threeDotsScenario) {
                    this.bottomMargin = (int)(8 * density);
                    this.strokeWidth = 1.5f * density;
                    this.dotDiameter = 1.5f * density;
                    this.dotGap = 2.5f * density;
                }
            }
        }
        // Span from the first dot's left edge to the last dot's right edge; e.g. 5 items with 8 dp
        // dots and 14 dp gaps give 4 * 14 + 5 * 8 = 96 dp, and a single item gives just one
        // diameter.
        float totalLength = (itemCount - 1 > 0 ? itemCount - 1 : 0) * dotGap + dotDiameter * itemCount;
        // x of the first dot; with a 360 dp wide list and the numbers above it is (360 - 96 + 14)
        // / 2 = 139 dp, and each later dot is one step further right.
        float width = (recyclerView.getWidth() - totalLength + dotGap) / 2.0f;
        // Dots sit half the bottom margin above the list's bottom edge, inside the strip that
        // getItemOffsets reserves.
        float height = recyclerView.getHeight() - this.bottomMargin / 2.0f;
        this.paint.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.ticket_status_cancel_icon));
        float step = dotDiameter + dotGap;
        float dotX = width;
        for (int dotIndex = 0; dotIndex < itemCount; dotX += step, dotIndex++) {
            // Inactive dots use radius dotDiameter / 4 when dimmed is TRUE, half the active dot's
            // radius; null or FALSE gives them the full dotDiameter / 2.
            canvas.drawCircle(dotX, height, this.dotDiameter / (dimmed != null && Intrinsics.areEqual(dimmed, Boolean.TRUE) ? 4.0f : 2.0f), paint);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        Intrinsics.checkNotNull(linearLayoutManager);
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        // -1 means no item is laid out, e.g. with an empty adapter, so no active dot is drawn.
        if (position == -1) {
            return;
        }
        View view = linearLayoutManager.findViewByPosition(position);
        Intrinsics.checkNotNull(view);
        int left = view.getLeft();
        int width2 = view.getWidth();
        view.getRight();
        // Fraction of the first visible page scrolled off to the left; e.g. left -90 and width 360
        // give 0.25, which the interpolator eases to about 0.15, so the active dot is drawn 0.15
        // of a step past its own position.
        float k = (float) (left * -1) / (float) width2;
        float interpolation = interpolator.getInterpolation(k);
        if (selected != null && Intrinsics.areEqual(selected, Boolean.TRUE)) {
            this.paint.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.black0));
        } else {
            this.paint.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.colorAccent));
        }
        float activeStep = dotDiameter + dotGap;
        // The two branches give the same x when interpolation is 0; the active dot always keeps
        // the full dotDiameter / 2 radius whatever dimmed is.
        if (interpolation == 0.0f) {
            canvas.drawCircle(width + (position * activeStep), height, dotDiameter / 2.0f, paint);
        } else {
            canvas.drawCircle(width + (activeStep * position) + (dotDiameter * interpolation) + (dotGap * interpolation), height, dotDiameter / 2.0f, paint);
        }
    }
}
