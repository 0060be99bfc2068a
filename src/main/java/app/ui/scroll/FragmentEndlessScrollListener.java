/*
 * Carries the fragment and screen code that EndlessScrollListener reads on every scroll, with 0
 * for the notifications screen and any other value for payments; the layout manager is handed to
 * the parent.
 */
package app.ui.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialogs.BaseFragment;

public final class FragmentEndlessScrollListener extends EndlessScrollListener {
    public final int scrollEvent;
    public final BaseFragment fragment;

    public FragmentEndlessScrollListener(LinearLayoutManager layoutManager, BaseFragment fragment, int scrollEvent) {
        super(layoutManager);
        this.scrollEvent = scrollEvent;
        this.fragment = fragment;
    }
}
