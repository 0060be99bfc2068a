/*
 * A smooth scroller that spends 50 ms per inch, twice LinearSmoothScroller's default time, and
 * that needs no context from its caller.
 */
package app.bottomsheet;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    protected SlowSmoothScroller() {
        // Wraps no base context; LinearSmoothScroller reads display metrics through getResources,
        // so returning the system resources is enough.
        super(new ContextWrapper(null) {
            @Override
            public Resources getResources() {
                return Resources.getSystem();
            }
        });
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Milliseconds per pixel; e.g. at 440 dpi it is about 0.114, so a 1000 px scroll takes
        // about 114 ms.
        return 50.0f / (float) displayMetrics.densityDpi;
    }
}
