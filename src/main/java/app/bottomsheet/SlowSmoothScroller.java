package app.bottomsheet;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.h0_2;

import kotlin.coroutines.a_2;

public final class SlowSmoothScroller extends h0_2 {
    protected SlowSmoothScroller() {
        super(null);
    }

    @Override
    public final PointF e(int targetPosition) {
        return super.e(targetPosition);
    }

    /**
     * Returns 50 divided by densityDpi, so 480 dpi gives about 0.104, and higher density gives a
     * smaller value.
     */
    @Override
    public final float b(DisplayMetrics displayMetrics) {
        a_2.g("displayMetrics", displayMetrics);
        return 50.0f / (float) displayMetrics.densityDpi;
    }
}
