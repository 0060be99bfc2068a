/*
 * Editor-action listener that always returns false, so the TextView keeps its default handling for
 * every action.
 */
package app.address.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return false;
    }
}
