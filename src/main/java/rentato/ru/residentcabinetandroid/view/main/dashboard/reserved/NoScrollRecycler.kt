package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The context must be non-null or construction throws immediately.
 */
class NoScrollRecycler(context: Context?, attrs: AttributeSet?): RecyclerView(context!!, attrs) {

    // Move events are swallowed so the list can only be scrolled from code
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            // Swallowing MOVE stops finger drags; down and up still pass through, so taps work.
            MotionEvent.ACTION_MOVE -> {
                true
            }
            else -> super.dispatchTouchEvent(ev)
        }
    }
}
