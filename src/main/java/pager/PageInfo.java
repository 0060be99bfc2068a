/*
 * Mutable record of one page's fragment, position, scroll state, offset and width.
 */
package pager;

import androidx.fragment.app.Fragment;

public final class PageInfo {
    public Fragment fragment;
    public int position;
    public boolean scrolling;
    public float offset;
    public float widthFactor;
}
