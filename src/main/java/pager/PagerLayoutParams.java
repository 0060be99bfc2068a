/*
 * Layout parameters for pager children, carrying gravity, a decor flag, a measure flag, a child
 * index and a width factor.
 */
package pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public int childIndex;
    public int gravity;
    public boolean isDecor;

    public boolean needsMeasure;
    public float widthFactor = 0.f;

    public PagerLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        super(-1, -1);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
        // Gravity.TOP is used when layout_gravity is absent; recycle frees the TypedArray.
        gravity = a.getInteger(0, Gravity.TOP);
        a.recycle();
    }
}
