package callbacks;

import android.view.MotionEvent;
import android.view.View;

/**
 * Takes every touch on its view, so the touch reaches nothing underneath.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
