package pager;

import androidx.fragment.app.x_2;

/**
 * Per-page bookkeeping; offset and widthFactor are fractions of the pager width, not pixels.
 */
public final class PageInfo {
    public x_2 fragment;
    public int position;
    public boolean scrolling;
    public float offset;
    public float widthFactor;
}
