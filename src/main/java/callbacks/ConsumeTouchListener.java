package callbacks;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows every touch on its view, so taps on a dialog's content never reach the area behind it.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
